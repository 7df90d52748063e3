// Stand-in for a Play services telemetry event.
package unnamed;

public final class LogEvent {
    public LogEvent(int id, int status, int unused, long start, long duration, Object a, Object b, int flags, int code) {
    }
}
