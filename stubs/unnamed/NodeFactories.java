// Stand-in for the UI toolkit's layout-node constructor holder.
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor constructor = new NodeConstructor();
}
