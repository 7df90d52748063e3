// Stand-in for the UI toolkit's column measure policy: a vertical LinearLayout.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class ColumnPolicy extends LayoutPolicy {
    ColumnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment) {
        super(LinearLayout.VERTICAL, alignment.gravity
                | (((SpacedArrangement) arrangement).centered ? Gravity.CENTER_VERTICAL : Gravity.TOP),
                ((SpacedArrangement) arrangement).space);
    }
}
