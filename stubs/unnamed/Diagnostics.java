// Stand-in for Nearby's formatted error report.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void reportError(String format, Object[] args) {
        Log.w("NearbyConnections", String.format(format, args));
    }
}
