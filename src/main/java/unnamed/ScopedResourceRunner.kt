/*
 * Runs a block while holding a resource's mutex. An Acquirer built from the priority and the
 * caller's Job is first registered through claim. Afterwards the resource's current holder is
 * cleared if it is still that acquirer, and only then is the mutex released.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public class ScopedResourceRunner(private val priority: Priority, private val resource: MutationGuard, private val block: suspend (Any?) -> Any?, private val input: Any?) : suspend (CoroutineScope) -> Any? {

    public override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The scope's context must contain a Job, or the !! throws.
        val job = scope.coroutineContext[Job]!!
        val acq = Acquirer(priority, job)
        resource.claim(acq)
        val lock = resource.lock
        lock.lock()
        try {
            try {
                return block(input)
            } finally {
                releaseRef(resource.current, acq)
            }
        } finally {
            lock.unlock(null)
        }
    }

    // Clears the current holder only if it is still this acquirer.
    private fun releaseRef(ref: AtomicReference<Acquirer?>, acq: Acquirer) {
        while (!ref.compareAndSet(acq, null) && ref.get() === acq) { }
    }
}
