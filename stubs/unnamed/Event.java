// Stand-in for the UI toolkit's input event handed to a MotionEventHandler.
package unnamed;

public final class Event {
}
