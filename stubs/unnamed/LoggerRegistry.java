// Stand-in for Nearby's log handle registry.
package unnamed;

import java.util.HashMap;

public final class LoggerRegistry {
    public static final HashMap handles = new HashMap();
    public static final ConfigMap configs = new ConfigMap();
    public static final Object defaultConfig = new LogConfig();
}
