// Stand-in for the measurement SDK's event-listener interface.
package unnamed;

public interface EventListener {
}
