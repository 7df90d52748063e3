package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged one-argument lambda (a draw block, a frame callback): Kotlin's Function1. */
public interface Counter extends Function1<Object, Object> {
}
