// Stand-in for Guava's Preconditions position checks (shaded copy).
package unnamed;

public final class PositionChecks {
    // start and end must be positions in a list of the given size, start not after end.
    public static void N(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("positions " + start + ".." + end + ", size " + size);
        }
    }

    public static void M(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("position " + index + ", size " + size);
        }
    }
}
