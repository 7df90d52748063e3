// Stand-in for Guava's immutable list copy.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CopiedList extends ArrayList<Object> {
    public CopiedList(Collection<?> items) {
        super(items);
    }
}
