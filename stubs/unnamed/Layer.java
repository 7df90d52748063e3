// Stand-in for the UI toolkit's DrawContext of a DrawScope: its size, its canvas (over the platform canvas being drawn on) and transform.
package unnamed;

public final class Layer {
    final DrawScope scope;
    public final DrawTransform transform = new DrawTransform(this);

    Layer(DrawScope scope) {
        this.scope = scope;
    }

    public long currentSize() {
        return scope.size();
    }

    public Canvas canvas() {
        return new Canvas(scope.canvas);
    }
}
