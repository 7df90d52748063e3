// Stand-in for Nearby's connection info: the peer's name and whether it asked.
package unnamed;

public final class EndpointConnectionInfo {
    public final String endpointName;
    public final boolean incoming;

    public EndpointConnectionInfo(String endpointName, boolean incoming, byte kind) {
        this.endpointName = endpointName;
        this.incoming = incoming;
    }
}
