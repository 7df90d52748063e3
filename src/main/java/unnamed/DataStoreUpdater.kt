/*
 * Applies a transform to shared data while holding a mutex. The result is written and stored only
 * when it differs from the current value, and the update is refused once the state flag marks
 * initialization as finished.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

public class DataStoreUpdater(public val mutex: Mutex, public val state: Ref.BooleanRef, public val dataHolder: Ref.ObjectRef<Any?>, public val writer: DataWriter) {
    public suspend fun updateData(transform: DataTransform): Any? {
        mutex.lock()
        val result: Any? = try {
            if (state.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current: Any? = dataHolder.element
            val updated: Any? = transform(current)
            if (updated != dataHolder.element) {
                writer.write(updated, false)
                dataHolder.element = updated
            }
            dataHolder.element
        } catch (e: Throwable) {
            // A failing transform or writer releases the mutex before the error is rethrown, so
            // the mutex is not left locked.
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return result
    }
}
