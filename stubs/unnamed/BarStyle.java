// Stand-in for the activity library's system-bar style: the bar's colour in light and dark mode and the detector that picks one.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    /** The app's own bars: light grey by day, its board colour by night, as the system's night mode says. */
    public static final BarStyle AUTO = new BarStyle(0xfff5f5f5, 0xff0a0f14,
            resources -> (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> darkModeDetector;

    public BarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> darkModeDetector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.darkModeDetector = darkModeDetector;
    }
}
