/*
 * Resumes a suspend call on suspendFunction. invokeSuspend stores the incoming result and sets the
 * sign bit of label, then re-enters g with this object so g can read both.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendFunction suspendFunction;

    public int label;

    public SuspendingContinuation(final SuspendFunction function, final ContinuationImpl impl) {
        super(impl);
        this.suspendFunction = function;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed before re-entering the function.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.g(this);
    }

    public SuspendFunction function;

    public int state;
}
