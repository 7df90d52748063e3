// Stand-in for the UI toolkit's Paint over the platform's; s sets its colour.
package unnamed;

public final class Paint {
    final android.graphics.Paint paint = new android.graphics.Paint();

    public void s(long color) {
        paint.setColor((int) color);
    }
}
