// Stand-in for the UI toolkit's arrangements: children packed at the start or in the middle, with space between them.
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    final float space;
    final boolean centered;

    /** Arrangement.spacedBy(space): packed at the start, space dp apart. */
    public SpacedArrangement(float space, Space alignment) {
        this(space, false);
    }

    SpacedArrangement(float space, boolean centered) {
        this.space = space;
        this.centered = centered;
    }
}
