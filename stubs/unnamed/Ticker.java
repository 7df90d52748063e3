// Stand-in for the UI toolkit's stepping source: from its start and step it advances a packed value.
package unnamed;

public abstract class Ticker {
    public long start, step;

    public abstract long advance(long start, long value, long step);
}
