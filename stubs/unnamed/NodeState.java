// Stand-in for the UI toolkit's semantics configuration.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class NodeState {
    public final Set<Object> properties = new HashSet<>();
}
