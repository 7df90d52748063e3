// Stand-in for the measurement config flag group's flag factory.
package unnamed;

public final class ts2 {
    public static final PhenotypeFlagFactory a = new PhenotypeFlagFactory(81, new PhenotypeFlagSource());
}
