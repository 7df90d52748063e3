// Stand-in for the UI toolkit's text Locale: a platform locale.
package unnamed;

import java.util.Locale;

public final class AppLocale {
    public final Locale locale;

    public AppLocale(Locale locale) {
        this.locale = locale;
    }
}
