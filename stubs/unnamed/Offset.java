// Stand-in for the UI toolkit's boxed Offset (two floats packed in a long, x high).
package unnamed;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
