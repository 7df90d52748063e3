// Stand-in for the UI toolkit's Offset/Velocity arithmetic (two packed floats, x high).
package unnamed;

public final class Offsets {
    public static long times(long offset, float factor) {
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) * factor) << 32
                | Float.floatToRawIntBits(Float.intBitsToFloat((int) offset) * factor) & 0xffffffffL;
    }
}
