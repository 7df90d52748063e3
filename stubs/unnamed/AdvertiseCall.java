// Stand-in for Nearby's start-advertising call.
package unnamed;

public final class AdvertiseCall implements ClientCall {
    final ConnectionsClient client;
    final String name;
    final ListenerHandle lifecycle;

    public AdvertiseCall(ConnectionsClient client, String name, ListenerHandle lifecycle, AdvertisingOptions options, byte kind) {
        this.client = client;
        this.name = name;
        this.lifecycle = lifecycle;
    }

    // The app's service id, as discovery (ServiceCallbackHolder kind 10) sends it.
    @Override
    public void accept(Object internal, Object completion) {
        new StatusCallback(client, (Delegate) completion)
                .onResult(((NearbyClient) internal).service.startAdvertising(name, "com.driot.kangames.link", lifecycle));
    }
}
