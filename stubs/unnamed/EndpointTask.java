// Stand-in for the endpoint id a Nearby call takes.
package unnamed;

public final class EndpointTask {
    public final String endpointId;

    public EndpointTask(String endpointId) {
        this.endpointId = endpointId;
    }
}
