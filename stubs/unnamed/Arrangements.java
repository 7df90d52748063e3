// Stand-in for the UI toolkit's Arrangement constants.
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement top = new SpacedArrangement(0f, false);
    public static final HorizontalArrangement start = new SpacedArrangement(0f, false);
    public static final HorizontalArrangement center = new SpacedArrangement(0f, true);
    public static final HorizontalArrangement middle = new SpacedArrangement(0f, true);
}
