// Stand-in for Nearby's wrapper that hands lifecycle events on to the app's lifecycle callback.
package unnamed;

import java.util.List;

public final class ConnectionLifecycleAdapter implements ConnectionLifecycleListener {
    final LinkLifecycleCallback callback;

    public ConnectionLifecycleAdapter(ConnectionsClient client, LinkLifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConnectionInitiated(String endpointId, EndpointConnectionInfo info) {
        callback.onLinkConnecting(endpointId, info);
    }

    @Override
    public void onConnectionResult(String endpointId, ConnectionOutcome outcome) {
        callback.onLinkResult(endpointId, outcome);
    }

    @Override
    public void onDisconnected(String endpointId) {
        callback.onLinkDisconnected(endpointId);
    }

    // The app's callback takes no connectivity info.
    @Override
    public void onConnectivityInfo(List infos) {
    }
}
