// Stand-in for the UI toolkit's text field state: its layout (null until laid out), highlight ranges and paint, and keyboard actions.
package unnamed;

public final class DrawState {
    LayoutHolder layout;
    public final StateHolder highlightRange = new StateHolder(new TextRange(0L));
    public final StateHolder previewRange = new StateHolder(new TextRange(0L));
    public final Paint highlightPaint = new Paint();
    public final long highlightColor;
    public final KeyboardActionRunner actionRunner = new KeyboardActionRunner();

    public DrawState(LayoutHolder layout, long highlightColor) {
        this.layout = layout;
        this.highlightColor = highlightColor;
    }

    public LayoutHolder layoutResult() {
        return layout;
    }
}
