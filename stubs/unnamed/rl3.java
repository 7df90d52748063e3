// Stand-in for Guava's ImmutableList sub-list view (shaded copy): length elements from offset.
package unnamed;

import java.util.Objects;

public final class rl3 extends sl3 {
    private final sl3 list;
    private final int offset;
    private final int length;

    public rl3(sl3 list, int offset, int length) {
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
