// Stand-in for Nearby's discovery callback binder: the service's found/lost calls become events for the listener.
package unnamed;

import android.os.Binder;

public final class DiscoveryListener extends Binder {
    final ListenerHandle handle;

    public DiscoveryListener(ListenerHandle handle) {
        this.handle = handle;
    }

    void onEndpointFound(String endpointId, String serviceId, String endpointName) {
        handle.notifyListener(NearbyService.event(new EndpointFoundEvent(serviceId, endpointId, endpointName, null), 1));
    }

    void onEndpointLost(String endpointId) {
        handle.notifyListener(NearbyService.event(new EndpointLostEvent(endpointId), 2));
    }
}
