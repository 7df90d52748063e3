// Stand-in for Nearby's own success listener on the discovery call (the client keeps no discovery state).
package unnamed;

public final class DiscoverySuccessListener implements CompleteListener {
    public DiscoverySuccessListener(byte kind, ConnectionsClient client, DiscoveryOptions options, boolean flag) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
