// Stand-in for the measurement config flag group's supplier.
package unnamed;

import java.util.function.Supplier;

public final class ss2 {
    public static final Supplier<PhenotypeFlagFactory> n = () -> ts2.a;
}
