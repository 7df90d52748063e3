// Stand-in for the UI toolkit's ScrollState: position and maximum (int states) and the sub-pixel remainder.
package unnamed;

public class ScrollTracker {
    public final IntState holder;
    public final IntState maxSource;
    public float remainder;

    public ScrollTracker(int position, int max) {
        holder = new IntState(position);
        maxSource = new IntState(max);
    }
}
