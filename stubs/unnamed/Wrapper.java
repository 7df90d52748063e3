// Stand-in for Flogger's Tags: tag names mapped to value sets, held as an entry table sorted by name.
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Wrapper {
    public final Tags map;

    public Wrapper(Map<String, ? extends Set<?>> tags) {
        Object[] entries = new TreeMap<>(tags).entrySet().toArray();
        this.map = new Tags(new Table(new Table.Entries(entries), 0, entries.length));
    }

    public static final class Tags {
        public final Object entries;

        Tags(Object entries) {
            this.entries = entries;
        }
    }
}
