// Stand-in for Play services' telemetry client (nothing is sent).
package unnamed;

import android.content.Context;

public final class Client2 {
    public static final Object API = new Object();

    public Client2(Context context, Object api, Logger4 options, ApiSettings settings) {
    }

    public Task log(Request request) {
        Delegate completion = new Delegate();
        completion.setResult(null);
        return completion.sink;
    }
}
