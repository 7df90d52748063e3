// Stand-in for the UI toolkit's TextUnit: a text size is its sp value (0: unspecified).
package unnamed;

public final class TextUnits {
    public static long sp(int value) {
        return value;
    }
}
