// Stand-in for Guava's RegularImmutableList (shaded copy): the first size elements of an array.
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList q = new RegularImmutableList(0, ImmutableCollection.m);

    private final int size;
    private final Object[] array;

    public RegularImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public boolean i() {
        return false;
    }
}
