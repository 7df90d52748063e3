// Stand-in for the Nearby Connections client: runs built calls against its own in-process service.
package unnamed;

import android.content.Context;

public class ConnectionsClient {
    public static final Object API = new Object();
    public final NearbyClient internal;
    public ClientCache cache;

    public ConnectionsClient(Context context, Object api, Object options, ApiSettings settings) {
        internal = new NearbyClient(context);
    }

    public ListenerHandle registerListener(Object listener, String key) {
        return new ListenerHandle(listener);
    }

    // The client keeps no endpoint, advertising or discovery state of its own: the service holds it.
    public void prepareEndpoint(String endpointId) {
    }

    public void clearAdvertisingState() {
    }

    public void clearDiscoveryState() {
    }

    public void stopAdvertising() {
        internal.service.stopAdvertising();
    }

    public void stopDiscovery() {
        internal.service.stopDiscovery();
    }

    public Task execute(int kind, TaskBuilder call) {
        return cache.submit(this, call);
    }
}
