// Stand-in for Guava's ImmutableMap (the shaded copy under MapKeySetView): a copy of a map's entries, in order.
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ReadOnlyMap {
    public final int size;
    final Object[] keys;
    final Object[] values;

    public ReadOnlyMap(Map map) {
        this.size = map.size();
        this.keys = map.keySet().toArray();
        this.values = map.values().toArray();
    }

    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return values[i];
            }
        }
        return null;
    }
}
