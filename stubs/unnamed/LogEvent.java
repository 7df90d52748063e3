// Stand-in for a Play services telemetry event.
package unnamed;

public final class LogEvent {
    public final int id, status, code;
    public final long start, duration;

    public LogEvent(int id, int status, int unused, long start, long duration, Object a, Object b, int flags, int code) {
        this.id = id;
        this.status = status;
        this.start = start;
        this.duration = duration;
        this.code = code;
    }
}
