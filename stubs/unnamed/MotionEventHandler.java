// Stand-in for the UI toolkit's input event consumer.
package unnamed;

public interface MotionEventHandler {
    void accept(Event event);
}
