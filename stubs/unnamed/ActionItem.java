// Stand-in for the UI toolkit's text classification menu item: the classification itself (actionIndex < 0) or one of its actions.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class ActionItem extends ItemEntry {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public ActionItem(TextClassification classification, int actionIndex, Drawable icon) {
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
