// Stand-in for Play services' telemetry client (nothing is sent).
package unnamed;

import android.content.Context;

public final class TelemetryClient {
    public static final Object API = new Object();

    public TelemetryClient(Context context, Object api, TelemetryOptions options, ApiSettings settings) {
    }

    public Task log(Request request) {
        Delegate completion = new Delegate();
        completion.setResult(null);
        return completion.sink;
    }
}
