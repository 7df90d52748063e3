// Stand-in for the measurement upload callback: the batch it answers for.
package unnamed;

public final class BatchCallback {
    public final BatchData batch;

    public BatchCallback(AnalyticsTask task, BatchData batch) {
        this.batch = batch;
    }
}
