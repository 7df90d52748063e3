// Stand-in for Nearby's request-connection call.
package unnamed;

public final class ConnectionTask implements ClientCall {
    final ConnectionsClient client;
    final String name;
    final String endpointId;
    final ListenerHandle lifecycle;

    public ConnectionTask(ConnectionsClient client, String name, String endpointId, ListenerHandle lifecycle, byte kind) {
        this.client = client;
        this.name = name;
        this.endpointId = endpointId;
        this.lifecycle = lifecycle;
    }

    @Override
    public void accept(Object internal, Object completion) {
        new StatusCallback(client, (Delegate) completion)
                .onResult(((NearbyClient) internal).service.requestConnection(name, endpointId, lifecycle));
    }
}
