// Stand-in for Nearby's logger.
package unnamed;

import android.util.Log;

public final class NearbyLogger {
    public static final NearbyLogger INSTANCE = new NearbyLogger();

    public NearbyLogger entry() {
        return this;
    }

    public void log(String format, Object... args) {
        Log.d("NearbyConnections", String.format(format, args));
    }
}
