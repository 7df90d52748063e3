// Stand-in for the measurement upload callback: the task and batch it answers for.
package unnamed;

public final class BatchCallback {
    public final AnalyticsTask task;
    public final BatchData batch;

    public BatchCallback(AnalyticsTask task, BatchData batch) {
        this.task = task;
        this.batch = batch;
    }
}
