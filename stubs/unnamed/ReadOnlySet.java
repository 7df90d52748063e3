// Stand-in for Guava's ImmutableSet (the shaded copy under MapKeySetView): a read-only set.
package unnamed;

import java.util.AbstractSet;

public abstract class ReadOnlySet extends AbstractSet {
    public abstract ReadOnlyList asList();

    public abstract int copyIntoArray(Object[] dst);

    public abstract boolean isPartialView();

    public abstract IndexedListIterator listIterator();
}
