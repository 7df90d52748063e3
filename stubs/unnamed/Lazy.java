// Stand-in for the flag storage's deferred file-path parts, and Nearby's one-way message (tag, bytes).
package unnamed;

import java.util.function.Supplier;

public final class Lazy implements Supplier {
    public final Object holder, value;

    public Lazy(byte kind, Object holder, Object value, boolean flag) {
        this.holder = holder;
        this.value = value;
    }

    // The stand-in keeps no phenotype snapshot files.
    @Override
    public Object get() {
        throw new UnsupportedOperationException("no flag snapshot files");
    }
}
