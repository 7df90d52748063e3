/*
 * Sets a new default data-collection flag on the owner's ServiceRuntime. It logs when the default
 * already had that value or when the effective state disagrees, then notifies the owner so it can
 * react.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionTask implements Runnable {

    public final boolean enabled;

    public final AnalyticsComponent owner;

    public DataCollectionTask(AnalyticsComponent owner, boolean enabled) {
        this.enabled = enabled;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnalyticsComponent instance = this.owner;
        ServiceRuntime service = (ServiceRuntime) instance.host;
        boolean oldValue = service.isDataCollectionEnabled();
        Boolean bool = service.defaultDataCollection;
        // A null stored default counts as false, so a first call with false is logged as already
        // set.
        boolean value = bool != null && service.defaultDataCollection.booleanValue();
        service.defaultDataCollection = Boolean.valueOf(this.enabled);
        if (value == this.enabled) {
            MeasurementLogger logger = service.logger;
            ServiceRuntime.checkInitialized(logger);
            logger.debug.logWithArg(Boolean.valueOf(this.enabled), "Default data collection state already set to");
        }
        boolean current = service.defaultDataCollection != null && service.defaultDataCollection.booleanValue();
        // Warns when the effective state did not move from its earlier value, or when it does not
        // match the new default.
        if (service.isDataCollectionEnabled() == oldValue || service.isDataCollectionEnabled() != current) {
            MeasurementLogger logger = service.logger;
            ServiceRuntime.checkInitialized(logger);
            logger.warn.logWithTwoArgs("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(oldValue));
        }
        instance.onStateChanged();
    }
}
