// Stand-in for Guava's key list of an ImmutableMap (shaded copy): the map's keys, in order.
package unnamed;

import java.util.Objects;

public final class ReadOnlyKeyList extends ReadOnlyList {
    private final ReadOnlyMap map;

    public ReadOnlyKeyList(ReadOnlyMap map) {
        this.map = map;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, map.size);
        return map.keys[index];
    }

    @Override
    public int size() {
        return map.size;
    }

    // dst must hold at least size() elements; the count copied is returned.
    public int copyIntoArray(Object[] dst) {
        System.arraycopy(map.keys, 0, dst, 0, map.size);
        return map.size;
    }

    @Override
    public IndexedListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
