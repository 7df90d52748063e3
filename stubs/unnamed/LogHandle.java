// Stand-in for a Nearby log handle.
package unnamed;

public final class LogHandle {
    public final Object tag;

    public LogHandle(Object tag) {
        this.tag = tag;
    }
}
