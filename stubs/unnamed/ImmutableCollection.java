// Stand-in for Guava's ImmutableCollection (shaded copy): a read-only collection; every mutator throws.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Read-only base: the six mutators overridden here throw UnsupportedOperationException, while
 * subclasses supply b, h, i and j.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    public static final Object[] m = new Object[0];

    public abstract UnmodifiableIterator b();

    public abstract ImmutableList h();

    public abstract boolean i();

    public abstract int j(Object[] target);

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
