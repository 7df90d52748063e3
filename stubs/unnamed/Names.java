// Stand-in for Nearby's call features and its failure-logging listener.
package unnamed;

import android.util.Log;

public final class Names {
    public static final String[] ADVERTISE_FEATURES = {};
    public static final String[] DISCOVER_FEATURES = {};
    public static final CompleteListener LOG_LISTENER = task -> Log.w("NearbyConnections", "call failed", task.error);
}
