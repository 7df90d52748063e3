// Stand-in for Nearby's listener event base.
package unnamed;

public abstract class EventPayload {
}
