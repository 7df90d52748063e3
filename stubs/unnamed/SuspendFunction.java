// Stand-in for the library suspend function that SuspendingContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object g(Continuation continuation);
}
