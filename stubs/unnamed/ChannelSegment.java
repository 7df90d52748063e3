// Stand-in for kotlinx-coroutines' channel segment: BufferedChannelKt.b cells with id d, linked to the next segment.
package unnamed;

public final class ChannelSegment extends AbstractSegment {
    public final long d;
    final Object[] cells = new Object[BufferedChannelKt.b];
    ChannelSegment next;

    ChannelSegment(long d) {
        this.d = d;
    }

    // Segments are reached only forward here, so there is no back link to clear.
    public void a() {
    }
}
