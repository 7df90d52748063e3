// Stand-in for the UI toolkit's drag event base class, of which DelayedAction is the drag-stopped event.
package unnamed;

public abstract class DragEvent {
}
