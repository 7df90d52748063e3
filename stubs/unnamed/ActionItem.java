// Stand-in for the UI toolkit's text classification menu item: the classification itself (actionIndex < 0) or one of its actions.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class ActionItem extends ItemEntry {
    public TextClassification classification;
    public int actionIndex;
    public Drawable icon;
}
