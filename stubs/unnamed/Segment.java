// Stand-in for kotlinx-coroutines' channel segment: its id, the one before it, the channel it belongs to and its pointer count.
package unnamed;

public class Segment {
    public final long id;
    public final Segment prev;
    public final Object owner;
    public final int pointers;

    public Segment(long id, Segment prev, Object owner, int pointers) {
        this.id = id;
        this.prev = prev;
        this.owner = owner;
        this.pointers = pointers;
    }
}
