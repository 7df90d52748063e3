/*
 * Styles the activity window's system bars. Each BarStyle's detector is evaluated against the root
 * view's resources, and both results are passed to the WindowStyler along with the styles, the
 * window and the view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.driot.kangames.ui.MainActivity;

public final class WindowStyleTask implements Runnable {

    public final WindowStyler styler;

    public final BarStyle lightTheme;

    public final BarStyle darkTheme;

    public final MainActivity activity;

    public final View rootView;

    public WindowStyleTask(WindowStyler styler, BarStyle lightTheme, BarStyle darkTheme, MainActivity activity, View rootView) {
        this.styler = styler;
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        // Fails fast with a NullPointerException if the activity has no window.
        window.getClass();
        boolean isSystemInDarkTheme = ((Boolean) this.lightTheme.darkModeDetector.invoke(
            this.rootView.getResources()
        )).booleanValue();
        // The second flag comes from the dark style's own detector, so the two styles can judge
        // the same resources differently.
        boolean isPureTheme = ((Boolean) this.darkTheme.darkModeDetector.invoke(
            this.rootView.getResources()
        )).booleanValue();
        this.styler.applyStyle(
            lightTheme,
            darkTheme,
            window,
            rootView,
            isSystemInDarkTheme,
            isPureTheme
        );
    }
}
