package unnamed;

import kotlin.jvm.functions.Function2;

final public class SuspendLambdaImpl extends ContinuationBase {
    public byte label;
    public final Function2 block;
    public final Resumable receiver;
    public SuspendLambdaImpl(Resumable completion, TaskContext ctx, Function2 block, Resumable receiver) {
        super(completion, ctx);
        this.block = block;
        this.receiver = receiver;
    }
    @Override public final Object invokeSuspend(Object obj) {
        // Label 0 checks that the block takes two arguments, then runs it once. Label 1 returns
        // the result after that block resumes. Any later resume fails.
        switch (this.label) {
            case 0:
                label = 1;
                Lists.throwOnFailure(obj);
                Function2 block = this.block;
                Ranges2.checkArity(2, block);
                return block.invoke(this.receiver, this);
            case 1:
                label = 2;
                Lists.throwOnFailure(obj);
                return obj;
            default:
                Log2.fail(("This coroutine had already completed"));
                return null;
        }
    }
}
