// Stand-in for Nearby's connection lifecycle callback, which the app's MultiGameLinkCallback extends.
package unnamed;

public abstract class LinkLifecycleCallback {
    public abstract void onLinkConnecting(String endpointId, EndpointConnectionInfo details);

    public abstract void onLinkResult(String endpointId, ConnectionOutcome outcome);

    public abstract void onLinkDisconnected(String endpointId);
}
