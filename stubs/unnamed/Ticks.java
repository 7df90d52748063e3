// Stand-in for the UI toolkit's boxed packed value (an offset).
package unnamed;

public final class Ticks {
    public final long value;

    public Ticks(long value) {
        this.value = value;
    }
}
