// Stand-in for the UI toolkit's holder of an embedded view: its host view, its change callback and its update block.
package unnamed;

public class ViewHolder {
    public AndroidView view;
    public ViewCallbackFunction changeCallback;
    public ClickHandler update;
}
