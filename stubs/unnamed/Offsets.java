// Stand-in for the UI toolkit's Offset/Velocity helpers (two packed floats, x high): text and arithmetic.
package unnamed;

public final class Offsets {
    public static String format(long offset) {
        return "Offset(" + Float.intBitsToFloat((int) (offset >> 32)) + ", " + Float.intBitsToFloat((int) offset) + ")";
    }

    public static long times(long offset, float factor) {
        return DrawScope.pack(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }
}
