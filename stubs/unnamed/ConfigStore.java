// Stand-in for the measurement config store: its runtime, database and EES config cache.
package unnamed;

public class ConfigStore {
    public final ServiceRuntime services;
    public final Object runtime;
    public final BoundedCache configCache = new EesConfigCache(this);

    public ConfigStore(ServiceRuntime runtime) {
        this.services = runtime;
        this.runtime = runtime;
    }

    // Built complete by its constructor, so there is nothing left to initialize.
    public void ensureInitialized() {
    }

    public EesConfig parseConfig(String appId, byte[] data) {
        return new EesConfig(data);
    }

    public void applyConfig(String appId, EesConfig config) {
        configCache.put(appId, config);
    }
}
