/*
 * Runs the analytics task classes against a MeasurementService and a ServiceRuntime made in the
 * test, and reads through a config cache backed by a stored row. The first test runs one
 * AnalyticsTask for each constructor form and checks that each payload reached its own service
 * field or the log. The second runs DataCollectionTask twice, checking that the default is stored,
 * the repeat is logged and the owner is notified on both runs. The third shows that a cache miss
 * loads a row from the database table and that a key with no row gives null.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private static ShadowLog.LogItem lastLog() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Measurement");
        // Gives the newest entry under the Measurement tag; it throws if that tag has no entries.
        return logs.get(logs.size() - 1);
    }

    @Test
    public void analyticsTaskKindsReachTheService() {
        AnalyticsHost host = new AnalyticsHost();
        MeasurementService service = host.service = new MeasurementService();
        Bundle property = new Bundle();
        BatchData batch = new BatchData();
        EventListener listener = new EventListener() {};
        new AnalyticsTask(host, property, (byte) 0).run();
        new AnalyticsTask(host, Boolean.FALSE).run();
        // The kind byte and payload type together decide where each run sends its payload; the
        // Boolean and exception forms take no byte.
        new AnalyticsTask(host, batch, (byte) 2).run();
        // An exception payload is not stored; it is logged as a warning that collected data was
        // lost.
        new AnalyticsTask(host, new IllegalStateException("disk")).run();
        new AnalyticsTask(host, listener, (byte) 4).run();
        assertSame(property, service.conditionalUserProperties.get(0));
        assertEquals(Boolean.FALSE, service.measurementEnabled);
        assertSame(batch, service.uploadRequests.get(0).batch);
        assertEquals(Log.WARN, lastLog().type);
        assertTrue(lastLog().msg.startsWith("Error with data collection. Data lost."));
        assertSame(listener, service.eventListeners.get(0));
    }

    @Test
    public void dataCollectionTaskStoresDefaultLogsRepeatsAndNotifies() {
        ServiceRuntime runtime = new ServiceRuntime();
        int[] notified = {0};
        AnalyticsComponent owner = new AnalyticsComponent(runtime) {
            @Override public void onStateChanged() { notified[0]++; }
        };
        new DataCollectionTask(owner, false).run();
        assertEquals(Boolean.FALSE, runtime.defaultDataCollection);
        assertEquals(1, notified[0]);
        // A second run with the same value still notifies, and logs at debug that the state was
        // already set.
        new DataCollectionTask(owner, false).run();
        assertEquals(2, notified[0]);
        assertTrue(ShadowLog.getLogsForTag("Measurement").stream().anyMatch(l -> l.type == Log.DEBUG
                && l.msg.equals("Default data collection state already set to: false")));
    }

    @Test
    public void eesConfigCacheLoadsAStoredConfigOnAMiss() {
        ConfigStore store = new ConfigStore(new ServiceRuntime());
        BoundedCache cache = store.configCache;
        ServiceCallbackHolder row = new ServiceCallbackHolder((byte) 0);
        row.holder = new byte[]{7};
        // The row goes into the database after the cache exists, so the first get is a miss that
        // loads it and wraps its bytes in an EesConfig.
        store.services.database.configs.put("app", row);
        assertArrayEquals(new byte[]{7}, ((EesConfig) cache.get("app")).data);
        // A key with no stored row gives null.
        assertNull(cache.get("other"));
    }
}
