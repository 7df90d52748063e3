// Stand-in for the UI toolkit's equality of a packed value (a colour in a long).
package unnamed;

public final class PackedLong {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
