// Stand-in for the UI toolkit's Color: a colour is its ARGB value in a long.
package unnamed;

public final class ColorValue {
    public static final long transparent = 0L;
    public static final long white = 0xffffffffL;
    public static final long black = 0xff000000L;
    // The toolkit's stability flags of the class (0: stable), read where a colour is compared.
    public static final int defaultValue = 0;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return (long) Math.round(alpha * 255f) << 24 | color & 0xffffffL;
    }

    public static float alphaOf(long color) {
        return (color >>> 24 & 0xff) / 255f;
    }
}
