// Stand-in for the UI toolkit's text LocaleList: its locales in order.
package unnamed;

import java.util.List;

public final class AppLocaleList {
    public final List<AppLocale> locales;

    public AppLocaleList(List<AppLocale> locales) {
        this.locales = locales;
    }
}
