/*
 * Runs a two-argument suspending block once as a coroutine step machine. The first resume calls
 * the block with the receiver and this continuation; if the block suspends, the second resume
 * returns its result, and any later resume is reported as an error.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

final public class SuspendLambdaImpl extends ContinuationImpl {
    public byte label;
    public final Function2 block;
    public final Continuation receiver;
    public SuspendLambdaImpl(Continuation completion, CoroutineContext ctx, Function2 block, Continuation receiver) {
        super(completion, ctx);
        this.block = block;
        this.receiver = receiver;
    }
    @Override public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // The label moves on before the failure check, so a failed resume still cannot run
                // the block a second time.
                label = 1;
                ResultKt.throwOnFailure(obj);
                Function2 block = this.block;
                // Checks that the block is a function of arity two before it is called with two
                // arguments.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                return block.invoke(this.receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                // Reached on every resume once label is 2, since the block has already run and
                // returned its result.
                PreconditionsKt.report(("This coroutine had already completed"));
                return null;
        }
    }
}
