/*
 * Answers size from the map's size field and membership from map.get giving non-null, while
 * iteration, asList and array copying all go through backingList, iterating from index 0. The map
 * and the list must therefore hold the same keys, or size, contains and iteration disagree.
 */
package unnamed;

import java.util.Iterator;

/** Key set view backed by a map and the list of its keys. */
public final class MapKeySetView extends ReadOnlySet {
    public final transient ReadOnlyKeyList backingList;
    public final transient ReadOnlyMap map;

    public MapKeySetView(ReadOnlyMap map, ReadOnlyKeyList backingList) {
        this.map = map;
        this.backingList = backingList;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ReadOnlyList asList() {
        return backingList;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return backingList.copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object obj) {
        return map.get(obj) != null;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final IndexedListIterator listIterator() {
        return backingList.listIterator(0);
    }
}
