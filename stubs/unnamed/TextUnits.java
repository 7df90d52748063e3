// Stand-in for the UI toolkit's TextUnit: a text size packs its sp value as a float's bits (0: unspecified).
package unnamed;

public final class TextUnits {
    public static long sp(float value) {
        return Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
