// Stand-in for androidx core's platform LocaleList wrapper.
package unnamed;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList localeList;

    public PlatformLocales(LocaleList localeList) {
        this.localeList = localeList;
    }
}
