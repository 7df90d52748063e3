// Stand-in for a Play services telemetry request.
package unnamed;

import java.util.List;

public final class Request {
    public final int kind;
    public final List<LogEvent> events;

    public Request(int kind, List<LogEvent> events) {
        this.kind = kind;
        this.events = events;
    }
}
