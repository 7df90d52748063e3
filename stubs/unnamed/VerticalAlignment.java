// Stand-in for the UI toolkit's vertical alignment of a row's children.
package unnamed;

public final class VerticalAlignment {
    final int gravity;

    VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
