// Stand-in for the measurement SDK's task base: a Runnable stamped with its creation time.
package unnamed;

public abstract class BaseTask implements Runnable {
    public final long timestamp = System.currentTimeMillis();

    public BaseTask(AnalyticsHost host, boolean flag) {
    }
}
