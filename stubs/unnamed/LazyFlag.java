// Stand-in for a Nearby flag: off unless a value is set.
package unnamed;

public final class LazyFlag {
    public int version;
    public Object value = Boolean.FALSE;

    public LazyFlag(FlagSource source) {
    }

    public Object get() {
        return value;
    }
}
