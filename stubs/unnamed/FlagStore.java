// Stand-in for Nearby's flag store: lazily made flags by index, and their source.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagStore {
    public final Object values = new AtomicReferenceArray<>(256);
    public final Object sourceHolder = new SourceHolder();
}
