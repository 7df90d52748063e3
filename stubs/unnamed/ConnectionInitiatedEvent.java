// Stand-in for Nearby's connection-initiated event.
package unnamed;

public final class ConnectionInitiatedEvent extends EventPayload {
    public final String endpointId;
    public final String endpointName;
    public final boolean incoming;

    public ConnectionInitiatedEvent(String endpointId, String endpointName, boolean incoming) {
        this.endpointId = endpointId;
        this.endpointName = endpointName;
        this.incoming = incoming;
    }
}
