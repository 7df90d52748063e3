// Stand-in for the UI toolkit's rememberComposableLambda (the lambda itself is called) and the context menu's separator.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    /** A context menu's divider row (the stand-in draws none). */
    public static final Function2 separator = (composer, changed) -> Unit.INSTANCE;

    public static Object create(int key, Object lambda, Composer composer) {
        return lambda;
    }
}
