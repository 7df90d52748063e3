package unnamed;

import kotlin.jvm.functions.Function0;

/** A merged no-argument lambda (a click, a callback): Kotlin's Function0. */
public interface ClickHandler extends Function0<Object> {
}
