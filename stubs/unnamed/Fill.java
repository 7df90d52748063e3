// Stand-in for the UI toolkit's Fill draw style.
package unnamed;

public final class Fill {
    public static final PaintStyle FILL = new PaintStyle();
}
