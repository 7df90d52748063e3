// Stand-in for the UI toolkit's unboxing of an Offset.
package unnamed;

public final class OffsetUtil {
    public static long toOffset(Offset offset) {
        return offset.packed;
    }
}
