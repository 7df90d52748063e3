// Stand-in for the UI toolkit's MutatorMutex parts ScopedResourceRunner uses: priorities, a mutator and the guard.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class Priority { Default, UserInput, PreventUserInput }

class Acquirer(val priority: Priority, val job: Job)

class MutationGuard {
    val current = AtomicReference<Acquirer?>(null)
    val lock = Mutex()

    // The new mutator replaces a current one of no higher priority and cancels it; otherwise it is refused.
    fun claim(acquirer: Acquirer) {
        while (true) {
            val old = current.get()
            if (old != null && acquirer.priority < old.priority) {
                throw kotlinx.coroutines.CancellationException("A mutation of higher priority is running")
            }
            if (current.compareAndSet(old, acquirer)) {
                old?.job?.cancel()
                return
            }
        }
    }
}
