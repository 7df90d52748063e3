// Stand-in for Guava's Suppliers.memoize.
package unnamed;

public final class Stub6 {
    public static MemoizedValue memoize(Supplier supplier) {
        return new MemoizedValue(supplier);
    }
}
