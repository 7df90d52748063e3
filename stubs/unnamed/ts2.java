// Stand-in for the measurement config flag group's flag factory.
package unnamed;

public final class ts2 {
    public static final uj2 a = new uj2(81, new il0());
}
