/*
 * Unit tests for three small helpers: a memoizing supplier, an input stream wrapper that passes
 * reads and close through, and a per-thread recursion depth counter.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import org.junit.Test;

public class SmallHelpersTest {
    @Test
    public void memoizingSupplierCallsDelegateOnce() {
        int[] calls = {0};
        // The delegate is set on the field directly; after the first get it is cleared, and
        // toString shows the cached value in its place.
        MemoizingSupplier supplier = new MemoizingSupplier();
        supplier.delegate = () -> {
            calls[0]++;
            return "v";
        };
        assertTrue(supplier.toString().startsWith("Suppliers.memoize("));
        assertEquals("v", supplier.get());
        assertEquals("v", supplier.get());
        assertEquals(1, calls[0]);
        assertNull(supplier.delegate);
        assertEquals("Suppliers.memoize(<supplier that returned v>)", supplier.toString());
    }

    @Test
    public void guardedStreamPassesReadsAndCloseThrough() throws Exception {
        boolean[] closed = {false};
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[] {1, 2, 3, 4}) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // With an empty pending list, close just closes the inner stream.
        GuardedInputStream stream = new GuardedInputStream(in, new ArrayList());
        assertEquals(1, stream.read());
        byte[] buffer = new byte[2];
        assertEquals(2, stream.read(buffer));
        assertArrayEquals(new byte[] {2, 3}, buffer);
        // Reads one byte into buffer[1]; that byte is the 4, the last in the stream.
        assertEquals(1, stream.read(buffer, 1, 1));
        assertEquals(4, buffer[1]);
        assertEquals(-1, stream.read());
        stream.close();
        assertTrue(closed[0]);

        closed[0] = false;
        // With an entry pending, close may throw IllegalStateException, which is ignored here; the
        // inner stream must still be closed.
        ArrayList pending = new ArrayList();
        pending.add("monitor");
        try {
            new GuardedInputStream(in, pending).close();
        } catch (IllegalStateException noMonitor) {
        }
        assertTrue(closed[0]);
    }

    @Test
    public void recursionDepthIsPerThreadAndRefusesUnderflow() {
        // KEY.get gives this thread's counter. Closing lowers it from 1 to 0, and closing again at
        // 0 throws AssertionError and leaves it at 0.
        RecursionDepth depth = (RecursionDepth) RecursionDepth.KEY.get();
        depth.depth = 1;
        depth.close();
        assertEquals(0, depth.depth);
        assertThrows(AssertionError.class, depth::close);
        assertEquals(0, depth.depth);
    }
}
