// Stand-in for the UI toolkit's horizontal alignment of a column's children.
package unnamed;

public final class HorizontalAlign {
    final int gravity;

    HorizontalAlign(int gravity) {
        this.gravity = gravity;
    }
}
