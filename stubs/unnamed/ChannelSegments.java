// Stand-in for kotlinx-coroutines' channel segment constants.
package unnamed;

public final class ChannelSegments {
    public static final Segment NULL_SEGMENT = new Segment(-1, null, null, 0);
}
