// Stand-in for the UI toolkit's semantics property receiver: the properties set on a node.
package unnamed;

import java.util.HashMap;

public class PropertyBuilder {
    public final HashMap<SemanticsKey, Object> values = new HashMap<>();

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }
}
