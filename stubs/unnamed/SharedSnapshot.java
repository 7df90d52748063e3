// Stand-in for a shared flag snapshot (copy A): no snapshots are read here.
package unnamed;

public final class SharedSnapshot {
    public static final SharedSnapshot EMPTY = new SharedSnapshot();

    public static SharedSnapshot parse(byte[] bytes, boolean lenient) {
        throw new ParseException("no flag snapshots");
    }
}
