// Stand-in for the measurement test flag group's flag factory.
package unnamed;

public final class ku2 {
    public static final uj2 a = new uj2(5, new il0());
}
