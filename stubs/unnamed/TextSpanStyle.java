// Stand-in for the UI toolkit's SpanStyle: what the text is painted with (colour, decoration, shadow, draw style); font arguments are not kept.
package unnamed;

public final class TextSpanStyle {
    public final ForegroundStyle foreground;
    public final Decoration decoration;
    public final ShadowSpec shadow;
    public PaintStyle drawStyle;

    /** defaults bit 1: colour unspecified. */
    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatures, long letterSpacing, Object baselineShift, Object geometricTransform, Object locales, long background,
            Decoration decoration, ShadowSpec shadow, int defaults) {
        foreground = (defaults & 1) != 0 || color == 16L ? UnspecifiedForeground.INSTANCE : new ForegroundStyle(color, null, 1f);
        this.decoration = decoration;
        this.shadow = shadow;
    }
}
