/*
 * Orders objects by the Comparable value that a selector returns, highest first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

// Merged comparator lambdas: kind 0 orders by the selector's value, highest first.
public final class SelectorComparator implements Comparator<Object> {
    private final Function1<Object, Object> selector;

    public SelectorComparator(Function1<Object, Object> selector, byte kind) {
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        // The arguments are swapped (b's value before a's) to reverse natural order: for values 5
        // and 9, compare(5, 9) is positive, so 9 sorts ahead.
        return ComparisonsKt.compareValues((Comparable) selector.invoke(b), (Comparable) selector.invoke(a));
    }
}
