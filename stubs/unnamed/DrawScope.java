// Stand-in for the UI toolkit's DrawScope: a view's background drawable that runs draw blocks on its Canvas (px; offsets and sizes pack two floats in a long, x/width high).
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

public class DrawScope extends Drawable implements Runnable {
    List<Counter> blocks;
    /** The canvas being drawn on, while the blocks run. */
    public Canvas canvas;
    public final Layer drawContext = new Layer(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override public void draw(Canvas canvas) {
        this.canvas = canvas;
        // States read while drawing redraw this when written.
        Runnable observer = ObservableState.observer;
        ObservableState.observer = this;
        try {
            for (Counter block : blocks) {
                block.invoke(this);
            }
        } finally {
            ObservableState.observer = observer;
            this.canvas = null;
        }
    }

    @Override public void run() {
        invalidateSelf();
    }

    public long size() {
        return pack(getBounds().width(), getBounds().height());
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private Paint paint(long color, Object style) {
        paint.setColor((int) color);
        paint.setStyle(style instanceof Stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(style instanceof Stroke ? ((Stroke) style).width : 0f);
        return paint;
    }

    /** drawRect; defaults bits: 2 topLeft (0,0), 4 size (to the far corner), 16 style (fill). */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, Object style, int defaults) {
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        float x = Float.intBitsToFloat((int) (topLeft >> 32)), y = Float.intBitsToFloat((int) topLeft);
        if ((defaults & 4) != 0) {
            size = pack(scope.getBounds().width() - x, scope.getBounds().height() - y);
        }
        scope.canvas.drawRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size),
                scope.paint(color, (defaults & 16) != 0 ? null : style));
    }

    /** drawLine; defaults bit 8: strokeWidth (hairline). */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        Paint paint = scope.paint(color, null);
        paint.setStrokeWidth((defaults & 8) != 0 ? 0f : strokeWidth);
        scope.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }

    /** drawCircle, filled. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center) {
        scope.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, scope.paint(color, null));
    }

    @Override public void setAlpha(int alpha) {
    }

    @Override public void setColorFilter(ColorFilter filter) {
    }

    @Override public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
