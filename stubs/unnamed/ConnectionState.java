// Stand-in for the Nearby client's stream payload state.
package unnamed;

import java.util.concurrent.Executor;

public final class ConnectionState {
    public final LongKeyedMap inputStreams = new LongKeyedMap();
    public final LongKeyedMap outputStreams = new LongKeyedMap();
    public final LongKeyedMap payloads = new LongKeyedMap();
    public final Executor executor = java.util.concurrent.Executors.newCachedThreadPool();
}
