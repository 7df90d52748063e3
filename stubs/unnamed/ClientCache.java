// Stand-in for Play services' per-client listener registry and call dispatch.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClientCache {
    public static final KeyMap INSTANCES = new KeyMap();
    final Map<String, ListenerHandle> handles = new HashMap<>();

    public ListenerHandle createHandle(ConnectionsClient client, Object listener, String key) {
        ListenerHandle handle = new ListenerHandle(listener);
        handles.put(key, handle);
        return handle;
    }

    // A released listener hears nothing more.
    public void release(ConnectionsClient client, String key) {
        ListenerHandle handle = handles.remove(key);
        if (handle != null) handle.listener = null;
    }

    /**
     * The call runs at once on the caller's thread, where Play services queues it on its own
     * handler.
     */
    public Task submit(ConnectionsClient client, TaskBuilder call) {
        Delegate completion = new Delegate();
        call.run.accept(client.internal, completion);
        return completion.sink;
    }
}
