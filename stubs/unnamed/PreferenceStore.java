// Stand-in for Firebase's shared-preferences store: the named preferences file of the app.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public static final Object LOCK = new Object();
    public final SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
