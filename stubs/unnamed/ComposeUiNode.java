// Stand-in for the UI toolkit's node interface (LayoutNode); c is its companion, which hands out the node constructor.
package unnamed;

public interface ComposeUiNode {
    NodeConstructor c = NodeFactories.constructor;
}
