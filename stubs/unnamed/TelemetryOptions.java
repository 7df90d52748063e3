// Stand-in for Play services' telemetry options.
package unnamed;

public final class TelemetryOptions {
    public TelemetryOptions(String name) {
    }
}
