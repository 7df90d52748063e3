// Stand-in for the UI toolkit's semantics id counter.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class NodeIds {
    public static final AtomicInteger counter = new AtomicInteger();
}
