// Stand-in for the measurement service's remote API: keeps what it is sent, uploads nothing.
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public Boolean measurementEnabled;
    public final List<BatchCallback> uploadRequests = new ArrayList<>();
    public final List<EventListener> eventListeners = new ArrayList<>();

    public void setConditionalUserProperty(Bundle property, long timestamp) {
        conditionalUserProperties.add(property);
    }

    public void setMeasurementEnabled(boolean enabled, long timestamp) {
        measurementEnabled = enabled;
    }

    public void retrieveAndUploadBatches(BatchCallback callback) {
        uploadRequests.add(callback);
    }

    public void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) {
        // Writes to the local log instead of the service, keeping only the first wrapped value;
        // the second and third are dropped.
        Log.println(level, "Measurement", first.value == null ? message : message + ": " + first.value);
    }

    public void registerOnMeasurementEventListener(EventListener listener) {
        eventListeners.add(listener);
    }
}
