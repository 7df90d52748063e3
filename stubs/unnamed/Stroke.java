// Stand-in for the UI toolkit's Stroke draw style: an outline width in px.
package unnamed;

public final class Stroke extends PaintStyle {
    final float width;

    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
    }
}
