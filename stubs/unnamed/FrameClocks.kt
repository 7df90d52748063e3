// Stand-in for the UI toolkit's frame clock: a coroutine-context element whose awaitFrame waits for the next Choreographer frame.
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class FrameClocks : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    /** Calls onFrame with the frame time in nanoseconds at the next frame and returns its result. */
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val choreographer = Choreographer.getInstance()
        val callback = Choreographer.FrameCallback { nanos -> continuation.resumeWith(runCatching { onFrame(nanos) }) }
        choreographer.postFrameCallback(callback)
        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }

    companion object Key : CoroutineContext.Key<FrameClocks> {
        fun fromContext(context: CoroutineContext): FrameClocks = context[Key]!!
    }
}
