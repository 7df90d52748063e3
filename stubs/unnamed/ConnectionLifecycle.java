// Stand-in for Nearby's lifecycle listener type, whose name keys the registration.
package unnamed;

public final class ConnectionLifecycle {
}
