/*
 * Schedules a task and hands back its future for tracking or cancellation.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
   ScheduledFuture schedule(ScheduledTask task);
}
