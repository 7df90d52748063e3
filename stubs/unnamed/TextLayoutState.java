// Stand-in for the UI toolkit's text layout state: the layout result and whether the handles show.
package unnamed;

public class TextLayoutState {
    public LayoutResult layoutResult;
    public final StateHolder isVisible = new StateHolder(false);

    public LayoutResult getLayoutResult() {
        return layoutResult;
    }
}
