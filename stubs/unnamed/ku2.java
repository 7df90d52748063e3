// Stand-in for the measurement test flag group's flag factory.
package unnamed;

public final class ku2 {
    public static final PhenotypeFlagFactory a = new PhenotypeFlagFactory(5, new PhenotypeFlagSource());
}
