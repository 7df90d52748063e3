// Stand-in for the UI toolkit's event channel that a handler forwards to.
package unnamed;

public interface EventChannel {
    void send(Object event);
}
