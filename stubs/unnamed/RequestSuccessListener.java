// Stand-in for Nearby's own success listener on a connection request (the client keeps no endpoint state).
package unnamed;

public final class RequestSuccessListener implements CompleteListener {
    public RequestSuccessListener(ConnectionsClient client, String endpointId) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
