// Stand-in for the UI toolkit's brush text painting.
package unnamed;

public final class TextDrawing {
    public static void paintBrush(TextPainter painter, Canvas canvas, BrushFill brush, float alpha, ShadowSpec shadow, Decoration decoration, PaintStyle style) {
        painter.draw(canvas, ColorValue.black, brush.shader, alpha, shadow, decoration, style);
    }
}
