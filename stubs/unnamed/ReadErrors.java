// Stand-in for GuardedInputStream's read-monitor hook: no monitor type is available, so a listed one is an error.
package unnamed;

import java.util.Iterator;

public final class ReadErrors {
    public static IllegalStateException fromPending(Iterator pending) {
        return new IllegalStateException("No stream monitor is available for " + pending.next());
    }
}
