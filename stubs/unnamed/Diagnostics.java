// Stand-in for Nearby's formatted error report and the UI toolkit's warning log.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void reportError(String format, Object[] args) {
        Log.w("NearbyConnections", String.format(format, args));
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
