// Stand-in for the UI toolkit's boxed Size (two packed floats, width high).
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
