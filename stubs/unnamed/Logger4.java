// Stand-in for Play services' telemetry options.
package unnamed;

public final class Logger4 {
    public Logger4(String name) {
    }
}
