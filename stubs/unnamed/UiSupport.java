// Stand-in for the UI toolkit's stringResource and the activity library's BackHandler.
package unnamed;

import android.content.Context;

public final class UiSupport {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(LocalsKt.localContext)).getString(id);
    }

    public static String formatResource(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(LocalsKt.localContext)).getString(id, args);
    }

    /** The latest composed handler gets the back press. What the flag meant is unknown: back always reaches onBack. */
    public static void backHandler(boolean flag, ClickHandler onBack, Composer composer, int changed) {
        UiHost.listen(composer, onBack);
    }
}
