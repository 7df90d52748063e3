// Stand-in for Guava's list copy.
package unnamed;

import java.util.Collection;

public final class ListCopies {
    public static CopiedList copyOf(Collection<?> items) {
        return new CopiedList(items);
    }
}
