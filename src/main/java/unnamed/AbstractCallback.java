package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Declares no members; subclasses provide the whole CoroutineContext.Element behaviour.
 */
public abstract class AbstractCallback implements CoroutineContext.Element {
}
