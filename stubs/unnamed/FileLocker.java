// Stand-in for DataStore's multi-process file lock coordinator: the suspend call FileLockState resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface FileLocker {
    Object acquire(Object argument, Continuation continuation);
}
