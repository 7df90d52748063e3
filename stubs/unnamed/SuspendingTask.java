// Stand-in for the library task whose suspend call SuspendContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingTask {
    Object execute(Object argument, Continuation continuation);
}
