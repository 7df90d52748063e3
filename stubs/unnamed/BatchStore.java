// Stand-in for Firebase measurement's batch queue.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BatchStore {
    public final Map<Long, String> batches = new HashMap<>();

    public void deleteBatch(long batchId) {
        batches.remove(batchId);
    }

    public boolean hasPendingBatches(String appId) {
        return batches.containsValue(appId);
    }

    public void markBatchFailed(long batchId) {
    }
}
