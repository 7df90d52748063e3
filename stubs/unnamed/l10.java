// Stand-in for kotlinx-coroutines' getOrCreateCancellableContinuation: a new waiter resuming the given continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public final class l10 {
    public static ho y(Continuation delegate) {
        return new ho(delegate);
    }
}
