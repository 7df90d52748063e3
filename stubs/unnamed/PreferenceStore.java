// Stand-in for Firebase's shared-preferences store and its lock.
package unnamed;

import android.content.Context;

public final class PreferenceStore {
    public static final Object LOCK = new Object();

    public PreferenceStore(Context context, String name) {
    }
}
