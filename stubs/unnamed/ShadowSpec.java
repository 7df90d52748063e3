// Stand-in for the UI toolkit's text Shadow: colour, offset (two packed floats) and blur radius.
package unnamed;

public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(0L, 0L, 0f);
    final long color, offset;
    final float blurRadius;

    ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
