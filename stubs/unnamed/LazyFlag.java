// Stand-in for a Nearby flag read from its source; with no value set it is off.
package unnamed;

public final class LazyFlag {
    public final FlagSource source;
    public int version;
    public Object value = Boolean.FALSE;

    public LazyFlag(FlagSource source) {
        this.source = source;
    }

    public Object get() {
        return value;
    }
}
