// Stand-in for the libraries' assertion and report helpers; kind 13 is Nearby's own success listener on a send.
package unnamed;

import android.util.Log;

public final class Assertions implements CompleteListener {
    public Assertions(byte kind) {
    }

    @Override
    public void onComplete(Task task) {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new AssertionError();
    }

    public static void reportError(String message) {
        Log.w("NearbyConnections", message);
    }

    public static void report(String message) {
        Log.w("Phenotype", message);
    }
}
