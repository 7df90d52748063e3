package unnamed;

import android.app.Application;

/** The app's host for one activity: holds that activity's own link to the other device. */
public final class GameHost {
    public final MultiGameLink link;

    public GameHost(Application app) {
        link = new MultiGameLink(app);
    }
}
