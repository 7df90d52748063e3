// Stand-in for the UI toolkit's text measurer (rememberTextMeasurer) and its drawText.
package unnamed;

import android.graphics.Paint;

public final class TextMeasurer {
    final DensityValue density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextMeasurer(FontResolver fontResolver, DensityValue density, DirectionValue direction) {
        this.density = density;
    }

    /** drawText: one line centred on x with its baseline at y (px), in the default typeface at sp. */
    public void drawText(DrawScope scope, String text, float x, float y, float sp, long color) {
        paint.setTextSize(sp * density.density * density.fontScale);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor((int) color);
        scope.canvas.drawText(text, x, y, paint);
    }
}
