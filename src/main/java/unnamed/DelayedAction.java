/*
 * Holds a duration in milliseconds and whether the action repeats, as a DragEvent.
 */
package unnamed;

public final class DelayedAction extends DragEvent {
    public final long durationMs;
    public final boolean repeating;

    public DelayedAction(boolean repeating, long durationMs) {
        this.durationMs = durationMs;
        this.repeating = repeating;
    }
}
