// Stand-in for the UI toolkit's text-field scroller: its offset and the most it may scroll.
package unnamed;

public class Adjuster {
    public final FloatSource current, limit;

    public Adjuster(float current, float limit) {
        this.current = new FloatSource(current);
        this.limit = new FloatSource(limit);
    }
}
