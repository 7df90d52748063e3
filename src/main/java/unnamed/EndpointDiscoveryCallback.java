package unnamed;

// The link's discovery callback; its found/lost handling is ConnectionEventHandler kinds 1 and 2.
public final class EndpointDiscoveryCallback {
    public final MultiGameLink link;

    public EndpointDiscoveryCallback(MultiGameLink link) {
        this.link = link;
    }
}
