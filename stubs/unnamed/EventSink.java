// Stand-in for what IterableLaunchLoop hands each item to, with its two states.
package unnamed;

public interface EventSink {
    void handle(Object item, StateHolder a, StateHolder b);
}
