// Stand-in for the UI toolkit's text foreground: a colour or a brush with an alpha.
package unnamed;

public class ForegroundStyle {
    final long color;
    final BrushFill brush;
    final float alpha;

    ForegroundStyle(long color, BrushFill brush, float alpha) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
    }

    public BrushFill brush() {
        return brush;
    }

    public float alpha() {
        return alpha;
    }

    public long color() {
        return color;
    }
}
