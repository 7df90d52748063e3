// Stand-in for Guava's Suppliers.memoize.
package unnamed;

import java.util.function.Supplier;

public final class Suppliers {
    public static MemoizedValue memoize(Supplier supplier) {
        // Guava returns a supplier that already memoizes as it is, but this stub always wraps its
        // argument in a new MemoizedValue.
        return new MemoizedValue(supplier);
    }
}
