// Stand-in for a Nearby log configuration.
package unnamed;

public final class LogConfig {
}
