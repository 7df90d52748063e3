// Stand-in for Nearby's internal connection lifecycle listener, which ConnectionEventHandler notifies.
package unnamed;

import java.util.List;

public interface ConnectionLifecycleListener {
    void onConnectionInitiated(String endpointId, EndpointConnectionInfo info);

    void onConnectionResult(String endpointId, ConnectionOutcome outcome);

    void onDisconnected(String endpointId);

    void onConnectivityInfo(List infos);
}
