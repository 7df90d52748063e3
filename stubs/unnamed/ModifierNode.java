// Stand-in for the UI toolkit's modifier node.
package unnamed;

public class ModifierNode {
    public boolean attached;
    public ModifierNode child, parent;

    public void beginReset() {
    }

    public void reset() {
    }

    public void endReset() {
    }

    public void syncCoordinator() {
    }
}
