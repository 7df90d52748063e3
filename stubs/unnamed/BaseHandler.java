// Stand-in for Play services' handler base: a Handler on the given looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler(Looper looper, byte kind) {
        super(looper);
    }
}
