// Stand-in for the UI toolkit's Rect(offset, size) (each two packed floats, x/width high).
package unnamed;

import android.graphics.RectF;

public final class Rects {
    public static RectF of(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new RectF(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
