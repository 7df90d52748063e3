// Stand-in for the UI toolkit's row measure policy: a horizontal LinearLayout.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class RowPolicy extends LayoutPolicy {
    RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        super(LinearLayout.HORIZONTAL, alignment.gravity
                | (((SpacedArrangement) arrangement).centered ? Gravity.CENTER_HORIZONTAL : Gravity.START),
                ((SpacedArrangement) arrangement).space);
    }
}
