// Stand-in for Guava's RegularImmutableList (shaded copy): the first size elements of an array.
package unnamed;

import java.util.Objects;

public final class qm3 extends sl3 {
    public static final qm3 q = new qm3(0, ml3.m);

    private final int size;
    private final Object[] array;

    public qm3(int size, Object[] array) {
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
