// Stand-in for what the two timed composables hand their timeout and the timeline's value to.
package unnamed;

public interface Sink {
    void accept(long timeout, Object value);
}
