// Stand-in for Nearby's endpoint-lost event.
package unnamed;

public final class EndpointLostEvent extends EventPayload {
    public final String endpointId;

    public EndpointLostEvent(String endpointId) {
        this.endpointId = endpointId;
    }
}
