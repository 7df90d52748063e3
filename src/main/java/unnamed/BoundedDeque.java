package unnamed;

import java.util.ArrayDeque;

// The games' FIFO queues (events, upcoming pieces); callers cap their length.
public final class BoundedDeque extends ArrayDeque<Object> {
}
