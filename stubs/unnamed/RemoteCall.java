// Stand-in for Nearby's disconnect-from-endpoint call (also how a pending connection is rejected).
package unnamed;

public final class RemoteCall implements ClientCall {
    final ConnectionsClient client;
    final EndpointTask task;

    public RemoteCall(byte kind, ConnectionsClient client, EndpointTask task, boolean flag) {
        this.client = client;
        this.task = task;
    }

    @Override
    public void accept(Object internal, Object completion) {
        new StatusCallback(client, (Delegate) completion).onResult(((NearbyClient) internal).service.disconnect(task.endpointId));
    }
}
