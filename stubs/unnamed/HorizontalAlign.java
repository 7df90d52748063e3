// Stand-in for the UI toolkit's horizontal alignment of a column's children.
package unnamed;

import android.view.Gravity;

public final class HorizontalAlign {
    final int gravity;

    HorizontalAlign(int gravity) {
        this.gravity = gravity;
    }

    /** Where an item of size goes in space. */
    public int align(int size, int space, DirectionValue direction) {
        int side = Gravity.getAbsoluteGravity(gravity, direction.ordinal()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT ? 0 : side == Gravity.RIGHT ? space - size : Math.round((space - size) / 2f);
    }
}
