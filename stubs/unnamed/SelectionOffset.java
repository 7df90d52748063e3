// Stand-in for the UI toolkit's Offset value: two floats packed in a long (x high).
package unnamed;

public final class SelectionOffset {
    public final long value;

    public SelectionOffset(long value) {
        this.value = value;
    }

    public static long add(long a, long b) {
        return DrawScope.pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }
}
