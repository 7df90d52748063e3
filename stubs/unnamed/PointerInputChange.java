// Stand-in for the UI toolkit's PointerInputChange: a position (two packed floats, x high) that a handler may consume.
package unnamed;

public final class PointerInputChange {
    public final long position;
    public boolean consumed;

    public PointerInputChange(long position) {
        this.position = position;
    }

    public void consume() {
        consumed = true;
    }
}
