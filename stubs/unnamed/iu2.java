// Stand-in for the measurement test flag group's supplier.
package unnamed;

import java.util.function.Supplier;

public final class iu2 {
    public static final Supplier<PhenotypeFlagFactory> n = () -> ku2.a;
}
