// Stand-in for the UI toolkit's ScrollState: position and maximum (int states) and the sub-pixel remainder.
package unnamed;

public class ScrollTracker {
    public final ScoreHolder holder;
    public final ScoreHolder maxSource;
    public float remainder;

    public ScrollTracker(int position, int max) {
        holder = new ScoreHolder(position);
        maxSource = new ScoreHolder(max);
    }
}
