// Stand-in for Nearby's connection resolution: the result's status.
package unnamed;

public final class ConnectionOutcome {
    public final Object status;

    public ConnectionOutcome(Object status) {
        this.status = status;
    }
}
