// Stand-in for the measurement database's EES config table, kept in memory.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigDatabase {
    // appId -> stored row (a ServiceCallbackHolder whose holder is the config bytes).
    public final Map<String, ServiceCallbackHolder> configs = new ConcurrentHashMap<>();

    public ServiceCallbackHolder queryConfig(String appId) {
        return configs.get(appId);
    }
}
