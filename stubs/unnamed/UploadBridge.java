// Stand-in for Firebase measurement's upload scheduler (a plain stand-in: nothing is uploaded).
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public class UploadBridge {
    public BatchStore batchStore = new BatchStore();
    public Flags config = new Flags();
    public boolean uploadInProgress;
    public MeasurementLogger logger = new MeasurementLogger();

    public static void requireInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public UploadBridge getScheduler() {
        return this;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void handleUploadResponse(boolean retried, int status, Throwable throwable, byte[] body, String appId, ArrayList tags, Map headers) {
    }

    public void uploadBatches(String appId) {
    }

    public void scheduleUpload() {
    }

    public void processPendingCallbacks() {
    }
}
