// Stand-in for the measurement runtime: its logger, database and data-collection default.
package unnamed;

public class ServiceRuntime {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final ConfigDatabase database = new ConfigDatabase();
    public Boolean defaultDataCollection;

    // No explicit setting exists here, so the default decides; unset means enabled.
    public boolean isDataCollectionEnabled() {
        return defaultDataCollection == null || defaultDataCollection;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
