// Stand-in for Nearby's stop-advertising (kind 1) and stop-discovery (kind 0) calls.
package unnamed;

public final class StopTask implements ClientCall {
    final byte kind;

    public StopTask(ConnectionsClient client, byte kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object internal, Object completion) {
        NearbyService service = ((NearbyClient) internal).service;
        if (kind == 1) service.stopAdvertising();
        else service.stopDiscovery();
        ((Delegate) completion).setResult(null);
    }
}
