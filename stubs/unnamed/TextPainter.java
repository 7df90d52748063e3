// Stand-in for the UI toolkit's paragraphs of a text layout: the platform's StaticLayout, painted in a colour or with a brush.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextPainter {
    final StaticLayout layout;

    TextPainter(String text, int width) {
        // Laid out at the default text size and typeface, whatever the text's style says.
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(Paint.ANTI_ALIAS_FLAG), width).build();
    }

    public void paint(Canvas canvas, long color, ShadowSpec shadow, Decoration decoration, PaintStyle style) {
        draw(canvas, color, null, 1f, shadow, decoration, style);
    }

    void draw(Canvas canvas, long color, Shader shader, float alpha, ShadowSpec shadow, Decoration decoration, PaintStyle style) {
        TextPaint paint = layout.getPaint();
        paint.setColor((int) color);
        paint.setShader(shader);
        if (shader != null) {
            paint.setAlpha(Math.round(alpha * 255f));
        }
        paint.setShadowLayer(shadow.blurRadius, Float.intBitsToFloat((int) (shadow.offset >> 32)), Float.intBitsToFloat((int) shadow.offset), (int) shadow.color);
        paint.setUnderlineText((decoration.mask & 1) != 0);
        paint.setStrikeThruText((decoration.mask & 2) != 0);
        paint.setStyle(style instanceof Stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(style instanceof Stroke ? ((Stroke) style).width : 0f);
        layout.draw(canvas.canvas);
    }
}
