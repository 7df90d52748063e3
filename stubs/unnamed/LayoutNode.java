// Stand-in for the UI toolkit's layout node (the tree an applier edits; no measuring or drawing).
package unnamed;

public class LayoutNode implements ComposeUiNode {
    public final Children children = new Children();
    public final NodeChain nodes = new NodeChain();
    public AndroidView owner;
    public boolean deactivated, skipReset;
    public int semanticsId;
    public NodeState semanticsConfig;

    public void insertAt(int index, LayoutNode child) {
        ((ChildList) children.list).add(index, child);
        ((Bookkeeper) children.tracker).onModified();
    }

    public void onChildRemoved(LayoutNode child) {
    }

    public boolean isAttached() {
        return owner != null;
    }

    public NodeState getSemanticsConfig() {
        return semanticsConfig;
    }

    // Nothing is measured, laid out or drawn here.
    public void invalidateZOrder() {
    }

    public void invalidateMeasurements() {
    }

    public void invalidateLayers() {
    }

    public void invalidateSemantics() {
    }

    public static void syncFlags(LayoutNode node) {
    }
}
