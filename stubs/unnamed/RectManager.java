// Stand-in for the UI toolkit's node-bounds registry.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class RectManager {
    public final Set<LayoutNode> nodes = new HashSet<>();

    public void insertNode(LayoutNode node) {
        nodes.add(node);
    }

    public void removeNode(LayoutNode node) {
        nodes.remove(node);
    }
}
