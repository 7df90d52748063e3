// Stand-in for the UI toolkit's layout-node factory; the view itself is made by the node's policy.
package unnamed;

public final class NodeConstructor {
}
