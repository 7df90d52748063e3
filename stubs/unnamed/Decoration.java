// Stand-in for the UI toolkit's TextDecoration: bit 1 underline, bit 2 line-through.
package unnamed;

public final class Decoration {
    public static final Decoration NONE = new Decoration(0);
    final int mask;

    Decoration(int mask) {
        this.mask = mask;
    }
}
