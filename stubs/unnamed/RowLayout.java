// Stand-in for the UI toolkit's Row.
package unnamed;

public final class RowLayout {
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
