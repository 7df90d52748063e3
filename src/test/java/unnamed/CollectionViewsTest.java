/*
 * Checks two list types against the java.util.List contract. ImmutableList compares and hashes
 * like any list, reverses, shares itself for full-range sublists and refuses every mutation and
 * null element. WrappedList is a live window on a backing list: its edits, those of its sublists
 * and those of its iterator all land in the backing list within the window's bounds.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

public class CollectionViewsTest {
    @Test
    public void immutableListReadsLikeAListAndRefusesMutation() {
        ImmutableList list = ImmutableList.o(Arrays.asList("a", "b", "c"));
        // Equality is by elements, not by class, so a LinkedList with the same elements is equal.
        assertEquals(list, new LinkedList<>(List.of("a", "b", "c")));
        assertNotEquals(list, new LinkedList<>(List.of("a", "b", "x")));
        assertEquals(List.of("a", "b", "c").hashCode(), list.hashCode());
        assertTrue(list.contains("b"));
        assertEquals(-1, list.indexOf(null));
        assertEquals(List.of("c", "b", "a"), list.k());
        // A sublist over the whole range returns the same instance rather than a new view.
        assertSame(list, list.subList(0, 3));
        assertTrue(list.subList(1, 1).isEmpty());
        ImmutableList tail = list.subList(1, 3);
        assertEquals(List.of("b", "c"), tail);
        assertSame(list, ImmutableList.o(list));
        // o keeps a full ImmutableList as it is, but builds a new, equal list from a sublist.
        assertNotSame(tail, ImmutableList.o(tail));
        assertEquals(tail, ImmutableList.o(tail));
        assertThrows(UnsupportedOperationException.class, () -> list.add(0, "d"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "d"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 4));
        // A null anywhere in the source fails when the list is built.
        assertThrows(NullPointerException.class, () -> ImmutableList.o(Arrays.asList("a", null)));
    }

    @Test
    public void wrappedListIsALiveViewWhoseSubViewsEditThroughIt() {
        List<Object> backing = new ArrayList<>(List.of(0, 1, 2, 3, 4, 5));
        // Covers backing indices 1 up to 4, exclusive, so it reads [1, 2, 3].
        WrappedList view = new WrappedList(backing, 1, 4, (byte) 0);
        assertEquals(List.of(1, 2, 3), view);
        view.add(9);
        // add appends at the view's end, which is backing index 4, ahead of the 4 that was outside
        // the window.
        assertEquals(List.of(0, 1, 2, 3, 9, 4, 5), backing);
        view.remove((Object) 2);
        List inner = view.subList(1, 3);
        inner.set(0, 7);
        inner.add(8);
        // Trace: after removing 2 the view is [1, 3, 9]. inner is [3, 9]; setting and adding make
        // it [7, 9, 8], so the view becomes [1, 7, 9, 8].
        assertEquals(List.of(1, 7, 9, 8), view);
        assertEquals(List.of(0, 1, 7, 9, 8, 4, 5), backing);
        assertArrayEquals(new Object[] {1, 7, 9, 8}, view.toArray());
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));
        ListIterator iterator = view.listIterator();
        iterator.next();
        iterator.remove();
        // The iterator removed 1, and retainAll then drops 7 and 8.
        assertTrue(view.retainAll(List.of(9)));
        assertEquals(List.of(9), view);
        view.clear();
        assertTrue(view.isEmpty());
        // clear removes only the window's elements, leaving 0, 4 and 5 outside it.
        assertEquals(List.of(0, 4, 5), backing);
        WrappedList other = new WrappedList(backing, 1, 3, (byte) 1);
        other.add(0, 6);
        assertEquals(List.of(6, 4, 5), other);
        other.add(4);
        assertTrue(other.removeAll(List.of(4)));
        // Starting from [6, 4, 5], add(4) gives [6, 4, 5, 4]. removeAll then drops both 4s.
        assertEquals(List.of(6, 5), other);
        assertThrows(IndexOutOfBoundsException.class, () -> other.set(3, 0));
    }
}
