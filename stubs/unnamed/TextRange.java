// Stand-in for the UI toolkit's TextRange: start in the high 32 bits of a long, end in the low 32; boxed as packed.
package unnamed;

public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int length(long range) {
        return max(range) - min(range);
    }
}
