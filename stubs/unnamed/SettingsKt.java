// Stand-in for Play services' instant-app check of this app.
package unnamed;

import android.content.Context;

public final class SettingsKt {
    public static boolean F(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
