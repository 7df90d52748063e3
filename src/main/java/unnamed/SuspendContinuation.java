/*
 * Holds the saved state of a suspending execute routine. The fields carry its progress across
 * suspensions, and resuming stores the resumed value and re-enters the owner's execute with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
	public Object result;
	public final SuspendingTask owner;
	public SuspendingTask parent;
	public int state;
	public ExecutionState execution;
	public Object input;

	@Override
	public final Object invokeSuspend(Object value) {
		this.input = value;
		// flag the continuation as resumed
		this.state |= 0x80000000;
		return this.owner.execute(null, this);
	}

	public SuspendContinuation(SuspendingTask owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
}
