// Stand-in for the UI toolkit's focus owner: its root focus node.
package unnamed;

public final class FocusTree {
    public final ModifierNode root;

    public FocusTree(ModifierNode root) {
        this.root = root;
    }
}
