// Stand-in for Play services' telemetry options.
package unnamed;

public final class Logger4 {
    public final String name;

    public Logger4(String name) {
        this.name = name;
    }
}
