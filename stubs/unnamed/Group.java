// Stand-in for the UI toolkit's scatter set: slots in words of eight metadata bytes (below 0x80 full, 0x80 empty, 0xff closing the table).
package unnamed;

import java.util.Arrays;

public final class Group {
    public final Object[] values;
    public final long[] metadata;

    public Group(Object... elements) {
        int capacity = 7;
        while (capacity < elements.length) {
            capacity = capacity * 2 + 1;
        }
        values = new Object[capacity];
        metadata = new long[(capacity + 9) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[capacity >> 3] |= 0xffL << (capacity & 7) * 8;
        for (int i = 0; i < elements.length; i++) {
            values[i] = elements[i];
            metadata[i >> 3] &= ~(0xffL << (i & 7) * 8);
        }
    }
}
