// Stand-in for the UI toolkit's Offset text: a packed offset (x high, y low, as floats).
package unnamed;

public final class Offsets {
    public static String format(long offset) {
        return "Offset(" + Float.intBitsToFloat((int) (offset >> 32)) + ", " + Float.intBitsToFloat((int) offset) + ")";
    }
}
