// Stand-in for Nearby's disconnected event.
package unnamed;

public final class DisconnectedEvent extends EventPayload {
    public final String endpointId;

    public DisconnectedEvent(String endpointId) {
        this.endpointId = endpointId;
    }
}
