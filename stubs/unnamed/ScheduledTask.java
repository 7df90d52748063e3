// Stand-in for the library task type a FutureScheduler schedules (a type only).
package unnamed;

public interface ScheduledTask {
}
