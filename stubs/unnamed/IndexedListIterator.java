// Stand-in for Guava's read-only list iterator (shaded copy, under ImmutableList and MapKeySetView): walks a list by index and refuses edits.
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Index cursor over list: next reads then advances, previous steps back then reads.
 */
public final class IndexedListIterator extends UnmodifiableIterator implements ListIterator {
    private final List list;
    private int index;

    /**
     * Unlike Guava, the start index isn't checked against 0 to size here.
     */
    public IndexedListIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
