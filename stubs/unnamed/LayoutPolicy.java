// Stand-in for the UI toolkit's measure policies: a box is a FrameLayout, a row or column a LinearLayout.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class LayoutPolicy {
    static final int BOX = -1;
    final int orientation;
    final int gravity;
    final float spacing;

    LayoutPolicy(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    void apply(Composer composer) {
        View view = composer.node();
        if (orientation == BOX) {
            if (!(view instanceof FrameLayout)) {
                composer.setNode(view = new FrameLayout(composer.host.activity));
            }
            // Read by the children's modifiers: a box aligns every child the same way.
            view.setTag(gravity);
            return;
        }
        if (!(view instanceof LinearLayout)) {
            composer.setNode(view = new LinearLayout(composer.host.activity));
        }
        LinearLayout layout = (LinearLayout) view;
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            int px = Math.round(spacing * layout.getResources().getDisplayMetrics().density);
            gap.setSize(px, px);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
