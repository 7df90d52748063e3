// Stand-in for the UI toolkit's int set.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class IdSet {
    final Set<Integer> ids = new HashSet<>();

    public boolean remove(int id) {
        return ids.remove(id);
    }

    public void add(int id) {
        ids.add(id);
    }
}
