/*
 * Checks that Component.create registers each distinct interface once, holds a factory that
 * returns the given instance and rejects a null interface with "Null interface". It also checks
 * that NullRejectingConsumer of either kind throws on every input.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ComponentTest {
    @Test
    public void createRegistersInstanceUnderEachInterfaceOnce() {
        String instance = "x";
        // The same interface passed twice is stored once.
        Component component = Component.create(instance, CharSequence.class, CharSequence.class);
        assertEquals(1, component.provides.size());
        assertSame(instance, component.factory.create());
        assertEquals("Component<[java.lang.CharSequence]>{0, type=0, deps=[]}", component.toString());
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Component.create("x", String.class, (Class) null));
        assertEquals("Null interface", e.getMessage());
    }

    @Test
    public void nullRejectingConsumerNeverReturns() {
        for (byte kind = 0; kind < 2; kind++) {
            NullRejectingConsumer consumer = new NullRejectingConsumer(kind);
            assertThrows(NullPointerException.class, () -> consumer.accept(null));
            // A non-null value fails the cast, so no input returns normally.
            assertThrows(ClassCastException.class, () -> consumer.accept("x"));
        }
    }
}
