// Stand-in for the measurement telemetry's completion listener: records when the report was made.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class Listener implements CompleteListener {
    final long time;
    final ServiceCallbackHolder reporter;

    public Listener(long time, ServiceCallbackHolder reporter) {
        this.time = time;
        this.reporter = reporter;
    }

    @Override
    public void onComplete(Task task) {
        ((AtomicLong) reporter.target).set(time);
    }
}
