// Stand-in for the UI toolkit's OffsetMapping with no visual transformation: offsets map to themselves.
package unnamed;

public final class SpanState {
    public int mapOffset(int offset) {
        return offset;
    }
}
