/*
 * Reads a channel until it closes, and for each item it keeps, launches a LatestItemAction in the
 * given scope together with the sink and two state holders.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

public class IterableLaunchLoop(private val source: ReceiveChannel<Any?>, private val sink: EventSink, private val stateA: StateHolder, private val stateB: StateHolder) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            val received: Any? = iterator.next()
            // Prefer an item that is already waiting over the one just received.
            val latest: Any? = source.tryReceive().getOrNull()
            // If items 1 and 2 are both queued, 1 is received, 2 is taken by tryReceive, and only
            // 2 is launched, so 1 is dropped.
            val item = latest ?: received
            // The launch is not awaited, so the next receive can start while earlier actions are
            // still running.
            scope.launch(block = LatestItemAction(item, sink, stateA, stateB, null, 1))
        }
    }
}
