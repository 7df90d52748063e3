// Stand-in for androidx profileinstaller's ProfileInstaller: there is no ART profile to write here.
package unnamed;

import android.content.Context;

public final class ProfileInstaller {
    public static final ProfileInstaller DEFAULT = new ProfileInstaller();

    public static void dispatch(Context context, DispatchRequest executor, ProfileInstaller diagnostics, boolean force) {
    }
}
