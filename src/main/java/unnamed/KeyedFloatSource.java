/*
 * A coroutine context element that carries a float value and, by default, is keyed under the
 * shared float-source key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedFloatSource extends CoroutineContext.Element {
	@Override
	default CoroutineContext.Key getKey() {
		return Constants.floatSourceKey;
	}

	float getFloatValue();
}
