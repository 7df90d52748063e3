// Stand-in for the UI toolkit's Spacer: an empty View sized and drawn by its modifier.
package unnamed;

import android.view.View;

public final class BoxImpl {
    public static void spacer(Composer composer, UiModifier modifier) {
        composer.startNode();
        if (composer.node() == null) {
            composer.setNode(new View(composer.host.activity));
        }
        NodeUpdater.set(Constants.setModifier, composer, modifier);
        composer.end(true);
    }
}
