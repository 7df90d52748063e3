// Stand-in for the Nearby object an event comes from.
package unnamed;

public final class EventSource {
}
