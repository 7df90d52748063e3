// Stand-in for Guava's ImmutableList (the shaded copy under MapKeySetView): a read-only list.
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
}
