// Stand-in for Play services/Nearby check-and-report helpers; kind 13 is the send call's own success listener.
package unnamed;

import android.util.Log;

public final class Assertions implements CompleteListener {
    public Assertions(byte kind) {
    }

    @Override
    public void onComplete(Task task) {
    }

    public static void reportError(String message) {
        Log.w("NearbyConnections", message);
    }

    public static void report(String message) {
        Log.w("Phenotype", message);
    }
}
