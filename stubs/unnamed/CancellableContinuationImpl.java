// Stand-in for kotlinx-coroutines' CancellableContinuationImpl as a channel receiver uses it: resumed once, before or after its caller suspends.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CancellableContinuationImpl {
    private static final Object NONE = new Object();
    private final Continuation delegate;
    private Object result = NONE;
    private boolean suspended;

    public CancellableContinuationImpl(Continuation delegate) {
        this.delegate = delegate;
    }

    // Cancellation is not modelled here, so a waiting cell needs no clean-up.
    public void a(AbstractSegment segment, int index) {
    }

    // Before s() the result is kept for s() to return; after it, the suspended caller is resumed.
    public void h(Object value) {
        synchronized (this) {
            if (result != NONE) {
                throw new IllegalStateException("Already resumed");
            }
            result = value;
            if (!suspended) {
                return;
            }
        }
        delegate.resumeWith(value);
    }

    public void C(Object value, Object onCancellation) {
        h(value);
    }

    // Every wait gets a new waiter here, so there is no claimed reusable one to release.
    public void A() {
    }

    public synchronized Object s() {
        if (result == NONE) {
            suspended = true;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
