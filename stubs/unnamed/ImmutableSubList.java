// Stand-in for Guava's ImmutableList sub-list view (shaded copy): length elements from offset.
package unnamed;

import java.util.Objects;

/**
 * Reads list at index + offset after checking index against length.
 */
public final class ImmutableSubList extends ImmutableList {
    private final ImmutableList list;
    private final int offset;
    private final int length;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public boolean i() {
        return true;
    }
}
