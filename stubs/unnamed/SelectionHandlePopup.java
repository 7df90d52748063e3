// Stand-in for the UI toolkit's selection-handle popup: the content is shown in place, in a box with the given alignment.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectionHandlePopup {
    public static void render(SelectionHandleState state, Object alignment, Object content, Composer composer, int changed) {
        composer.startNode();
        NodeUpdater.set(Constants.setPolicy, composer, BoxLayout.boxPolicy(alignment, false));
        NodeUpdater.set(Constants.setModifier, composer, EmptyModifier.INSTANCE);
        ((Function2) content).invoke(composer, 0);
        composer.end(true);
    }
}
