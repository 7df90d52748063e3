// Stand-in for the UI toolkit's Canvas over the platform's: g draws a path, l saves, i restores, e clips a rectangle (op 0 cuts it out, 1 keeps it), k clips to bounds.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class Canvas {
    final android.graphics.Canvas canvas;

    public Canvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void g(Path path, Paint paint) {
        canvas.drawPath(path, paint.paint);
    }

    public void l() {
        canvas.save();
    }

    public void i() {
        canvas.restore();
    }

    public void e(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    public static void k(Canvas canvas, RectF bounds) {
        canvas.canvas.clipRect(bounds);
    }
}
