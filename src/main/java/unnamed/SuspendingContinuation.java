package unnamed;

public final class SuspendingContinuation extends cx {
    public Object result;
    public final o20 suspendFunction;

    public int label;

    public SuspendingContinuation(final o20 function, final cx impl) {
        super(impl);
        this.suspendFunction = function;
    }

    @Override
    public final Object p(final Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed before re-entering the function.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.g(this);
    }

    public o20 function;

    public int state;
}
