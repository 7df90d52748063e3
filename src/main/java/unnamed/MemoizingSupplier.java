/*
 * Computes a value lazily from a delegate supplier on the first call and caches it for every later
 * call, using double-checked locking.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Supplier;

public final class MemoizingSupplier implements Supplier {
	public volatile Supplier delegate;
	public volatile boolean initialized;
	public Object value;

	@Override
	public final Object get() {
		// The volatile flag is written after the value, so a thread that reads it as true also
		// sees the cached value.
		if (!initialized) {
			synchronized (this) {
				if (!initialized) {
					Supplier delegate = this.delegate;
					Objects.requireNonNull(delegate);
					Object result = this.value = delegate.get();
					initialized = true;
					// Clearing the delegate releases it, and toString relies on this to tell that
					// the value is already computed.
					this.delegate = null;
					return result;
				}
			}
		}
		return this.value;
	}

	@Override
	public final String toString() {
		Object delegate = this.delegate;
		if (delegate == null) {
			String text = String.valueOf(value);
			// Once the value is computed, the description shows the cached value in place of the
			// delegate.
			delegate = TextJoiner.join(text.length() + 25, "<supplier that returned ", text, ">");
		}
		String text = String.valueOf(delegate);
		return TextJoiner.join(text.length() + 19, "Suppliers.memoize(", text, ")");
	}
}
