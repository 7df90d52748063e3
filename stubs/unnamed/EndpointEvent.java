// Stand-in for a Nearby endpoint event.
package unnamed;

public final class EndpointEvent extends EventPayload {
    public String endpointId;
}
