/*
 * Implements the List queries of an immutable random-access list by indexing through size() and
 * get(). Search, equality, hashing, array copying, sub-lists, reversed views and iterators are all
 * built on those two calls. Static factories copy arrays or collections into RegularImmutableList
 * instances.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Read-only random-access list: every mutator throws UnsupportedOperationException. Empty results
 * share RegularImmutableList.q or the iterator n.
 */
public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Returned for every empty list, so no empty list allocates its own iterator.
     */
    public static final IndexedListIterator n = new IndexedListIterator(RegularImmutableList.q, 0);

    /**
     * A zero count returns the shared empty list whatever the array holds; otherwise the array and
     * count go to a new RegularImmutableList.
     */
    public static RegularImmutableList p(int i, Object[] elements) {
        return i == 0 ? RegularImmutableList.q : new RegularImmutableList(i, elements);
    }

    @Override
    public final UnmodifiableIterator b() {
        return listIterator(0);
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Equal to any List holding the same elements in the same order under Objects.equals. Sizes
     * are checked first, so the iterator path ends when this list runs out.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index; other lists are walked with parallel
        // iterators.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Objects.equals(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        IndexedListIterator listIter = listIterator(0);
        Iterator iterator = list.iterator();
        do {
            if (!listIter.hasNext()) {
                return !iterator.hasNext();
            }
        } while (iterator.hasNext() && Objects.equals(listIter.next(), iterator.next()));
        return false;
    }

    @Override
    public final ImmutableList h() {
        return this;
    }

    /**
     * Uses the List hash formula, so a single element e gives 31 + e.hashCode(); elements are
     * dereferenced directly, so none may be null.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    /**
     * A null argument returns -1 without scanning.
     */
    @Override
    public int indexOf(Object obj) {
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Copies elements into target from slot 0 and returns the count; target must hold at least
     * size() slots.
     */
    @Override
    public int j(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    /**
     * Lists of 0 or 1 element are their own reverse; longer lists get a ReverseImmutableList view
     * over this one.
     */
    public ImmutableList k() {
        return size() <= 1 ? this : new ReverseImmutableList(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj != null) {
            for (int index = size() - 1; index >= 0; index--) {
                if (obj.equals(get(index))) {
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * The full range returns this list and an empty range the shared empty list; for example, (1,
     * 4) on five elements gives a three-element ImmutableSubList over this list.
     */
    @Override
    public ImmutableList subList(int from, int to) {
        PositionChecks.N(from, to, size());
        int length = to - from;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.q;
        }
        return new ImmutableSubList(this, from, length);
    }

    /**
     * The position is checked against size() before any iterator is made; an empty list returns
     * the shared n.
     */
    @Override
    public final IndexedListIterator listIterator(int i) {
        PositionChecks.M(i, size());
        if (isEmpty()) {
            return n;
        }
        return new IndexedListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Packs twelve fixed elements and any extras into one array, so three extras give length 15,
     * then runs it through ObjectArrays.Z and p.
     */
    public static void n(String e1, String e2, String e3, String e4, String e5, String e6, String e7, String e8, String e9, String e10, String e11, String e12, Object... others) {
        int length = others.length + 12;
        Object[] all = new Object[length];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        all[6] = e7;
        all[7] = e8;
        all[8] = e9;
        all[9] = e10;
        all[10] = e11;
        all[11] = e12;
        System.arraycopy(others, 0, all, 12, others.length);
        ObjectArrays.Z(length, all);
        p(length, all);
    }

    /**
     * A collection that is not an ImmutableCollection is always copied and checked. An ImmutableCollection is copied only when i()
     * is true and otherwise returned as is.
     */
    public static ImmutableList o(Collection collection) {
        if (!(collection instanceof ImmutableCollection)) {
            Object[] array = collection.toArray();
            ObjectArrays.Z(array.length, array);
            return p(array.length, array);
        }
        ImmutableList list = ((ImmutableCollection) collection).h();
        if (list.i()) {
            // Copies into a fresh array via toArray with the shared ImmutableCollection.m before
            // wrapping it.
            Object[] array = list.toArray(ImmutableCollection.m);
            return p(array.length, array);
        }
        return list;
    }
}
