// Stand-in for Nearby's connection info: the peer's name.
package unnamed;

public final class EndpointConnectionInfo {
    public final String endpointName;

    public EndpointConnectionInfo(String endpointName, boolean incoming, byte kind) {
        this.endpointName = endpointName;
    }
}
