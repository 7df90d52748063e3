// Stand-in for kotlinx-coroutines' channel segment: the channel it belongs to.
package unnamed;

public class Segment {
    public final Object owner;

    public Segment(long id, Segment prev, Object owner, int pointers) {
        this.owner = owner;
    }
}
