// Stand-in for the UI toolkit's ContentDrawScope: a DrawScope with density and layout direction that can draw the content it decorates.
package unnamed;

public final class ContentDrawScope {
    public final DrawScope canvasScope;
    final float density;
    final DirectionValue direction;
    final Counter content;

    public ContentDrawScope(DrawScope canvasScope, float density, DirectionValue direction, Counter content) {
        this.canvasScope = canvasScope;
        this.density = density;
        this.direction = direction;
        this.content = content;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public DirectionValue getLayoutDirection() {
        return direction;
    }

    public void drawContent() {
        content.invoke(canvasScope);
    }
}
