// Stand-in for the UI toolkit's Fill draw style.
package unnamed;

public final class Fades {
    public static final PaintStyle FILL = new PaintStyle();
}
