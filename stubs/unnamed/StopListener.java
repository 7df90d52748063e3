// Stand-in for Nearby's own listener on its stop calls (the client keeps no state to clear).
package unnamed;

public final class StopListener implements CompleteListener {
    public StopListener(ConnectionsClient client, byte kind) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
