// Stand-in for Guava's memoizing supplier.
package unnamed;

import java.util.function.Supplier;

public final class MemoizedValue implements Supplier {
    Supplier delegate;
    Object value;

    /**
     * A null delegate is accepted here, and get then returns null; Guava's memoize rejects a null
     * delegate with NullPointerException.
     */
    public MemoizedValue(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (delegate != null) {
            value = delegate.get();
            delegate = null;
        }
        return value;
    }
}
