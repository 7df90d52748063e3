// Stand-in for the state that the two timed composables (Scheduler.schedule, BoxKt.box) follow.
package unnamed;

public class Timeline extends StateHolder {
    public Timeline(Object value) {
        super(value);
    }
}
