// Stand-in for kotlinx-coroutines' getOrCreateCancellableContinuation: a new waiter resuming the given continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CancellableContinuations {
    public static CancellableContinuationImpl y(Continuation delegate) {
        return new CancellableContinuationImpl(delegate);
    }
}
