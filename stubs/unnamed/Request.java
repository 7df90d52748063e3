// Stand-in for a Play services telemetry request.
package unnamed;

import java.util.List;

public final class Request {
    public Request(int kind, List<LogEvent> events) {
    }
}
