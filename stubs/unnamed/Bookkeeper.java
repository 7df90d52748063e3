// Stand-in for the UI toolkit's modification counter.
package unnamed;

public final class Bookkeeper {
    public int version;

    public void onModified() {
        version++;
    }
}
