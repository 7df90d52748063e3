// Stand-in for a Nearby log handle.
package unnamed;

public final class LogHandle {
    public LogHandle(Object tag) {
    }
}
