/*
 * Tests an in-memory preferences map and an updater that runs data writes under a coroutine mutex.
 * The first three tests build MutablePreferences directly and check, through asMap, equals and
 * toString, what setPreference keeps. The last test drives DataStoreUpdater through a runBlocking
 * helper, using a recording writer and Ref holders for the current data and an init-done flag.
 * These holders are shared, so each call sees the state the previous one left.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;

public class PreferencesStoreTest {
    private static PreferenceKey key(String name) {
        return new PreferenceKey(name);
    }

    @Test
    public void putRemoveAndAsMapKeepStoredValuesApart() {
        // The false flag leaves the instance editable; passing true, as the frozen test does,
        // makes setPreference throw IllegalStateException.
        MutablePreferences prefs = new MutablePreferences(false);
        byte[] bytes = {1, 2};
        Set<String> ids = new HashSet<>(List.of("x"));
        prefs.setPreference(key("n"), 5);
        prefs.setPreference(key("b"), bytes);
        prefs.setPreference(key("s"), ids);
        // Changing the caller's array and set after storing them must not show in asMap, so the
        // stored values are not the caller's objects.
        bytes[0] = 9;
        ids.add("y");
        Map map = prefs.asMap();
        assertEquals(5, map.get(key("n")));
        assertArrayEquals(new byte[] {1, 2}, (byte[]) map.get(key("b")));
        assertEquals(Set.of("x"), map.get(key("s")));
        ((byte[]) map.get(key("b")))[0] = 7;
        assertArrayEquals(new byte[] {1, 2}, (byte[]) prefs.asMap().get(key("b")));
        // Both the returned map and a set value inside it are read-only.
        assertThrows(UnsupportedOperationException.class, () -> map.put(key("n"), 1));
        assertThrows(UnsupportedOperationException.class, () -> ((Set) map.get(key("s"))).add("z"));
        // A null value removes the key rather than storing null.
        prefs.setPreference(key("n"), null);
        assertFalse(prefs.asMap().containsKey(key("n")));
    }

    @Test
    public void frozenPreferencesRefuseEdits() {
        MutablePreferences prefs = new MutablePreferences(true);
        assertThrows(IllegalStateException.class, () -> prefs.setPreference(key("n"), 1));
        assertTrue(prefs.asMap().isEmpty());
    }

    @Test
    public void equalsComparesByteArraysByContentAndToStringListsEntries() {
        MutablePreferences p = new MutablePreferences(false);
        MutablePreferences q = new MutablePreferences(false);
        p.setPreference(key("a"), new byte[] {1});
        q.setPreference(key("a"), new byte[] {1});
        p.setPreference(key("n"), 2L);
        q.setPreference(key("n"), 2L);
        // Distinct byte arrays with the same content count as equal, and the hash codes must agree
        // with that.
        assertEquals(p, q);
        assertEquals(p.hashCode(), q.hashCode());
        q.setPreference(key("a"), new byte[] {2});
        assertNotEquals(p, q);
        q.setPreference(key("a"), new byte[] {1});
        q.setPreference(key("n"), 3L);
        assertNotEquals(p, q);
        // A key present on one side only is enough to make the two unequal.
        q.setPreference(key("n"), null);
        assertNotEquals(p, q);
        p.setPreference(key("a"), null);
        // Once "a" is removed only n remains; each entry prints on its own indented "key = value"
        // line between braces.
        assertEquals("{\n  n = 2\n}", p.toString());
    }

    /**
     * Runs updateData to completion on the calling thread and returns its result; the suspend
     * transform is adapted from a plain UnaryOperator that ignores the continuation.
     */
    private static Object update(DataStoreUpdater updater, UnaryOperator<Object> transform) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> updater.updateData((value, c) -> transform.apply(value), cont));
    }

    @Test
    public void updateDataWritesOnlyChangesUntilInitIsDone() throws Exception {
        List<Object> written = new ArrayList<>();
        // Records each written value and throws for "bad" to stand for a failed disk write.
        DataWriter writer = (value, updateCache, cont) -> {
            if ("bad".equals(value)) {
                throw new IllegalStateException("disk full");
            }
            written.add(value);
            return Unit.INSTANCE;
        };
        Mutex mutex = MutexKt.Mutex(false);
        Ref.BooleanRef done = new Ref.BooleanRef();
        Ref.ObjectRef<Object> data = new Ref.ObjectRef<>();
        data.element = "a";
        DataStoreUpdater updater = new DataStoreUpdater(mutex, done, data, writer);
        // "a" becomes "ab" and is written; the second call returns the unchanged "ab" without
        // calling the writer, so only one write is recorded.
        assertEquals("ab", update(updater, v -> v + "b"));
        assertEquals("ab", update(updater, v -> "ab"));
        assertEquals(List.of("ab"), written);
        // The writer's exception reaches the caller, the held data stays "ab", and the mutex is
        // released.
        assertThrows(IllegalStateException.class, () -> update(updater, v -> "bad"));
        assertEquals("ab", data.element);
        assertFalse(mutex.isLocked());
        // Once init is marked done, updateData throws before writing anything, and it still leaves
        // the mutex unlocked.
        done.element = true;
        assertThrows(IllegalStateException.class, () -> update(updater, v -> "c"));
        assertFalse(mutex.isLocked());
        assertEquals(List.of("ab"), written);
    }
}
