// Stand-in for a Play services one-way callback binder.
package unnamed;

import android.os.Binder;

public final class OneWayCallback extends Binder {
    public OneWayCallback(OneWayCallbackTarget source, ListenerHandle handle) {
    }
}
