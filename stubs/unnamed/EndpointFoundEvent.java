// Stand-in for Nearby's endpoint-found event.
package unnamed;

/**
 * Carries a found endpoint's ids, name and device unchanged.
 */
public final class EndpointFoundEvent extends EventPayload {
    public final String serviceId;
    public final String endpointId;
    public final String endpointName;
    public final Object device;

    public EndpointFoundEvent(String serviceId, String endpointId, String endpointName, Object device) {
        this.serviceId = serviceId;
        this.endpointId = endpointId;
        this.endpointName = endpointName;
        this.device = device;
    }
}
