// Stand-in for the UI toolkit's PaddingValues (start/end, in dp).
package unnamed;

public final class PaddingValues {
    final float start, end;

    public PaddingValues(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public float startPadding(DirectionValue direction) {
        return start;
    }

    public float endPadding(DirectionValue direction) {
        return end;
    }
}
