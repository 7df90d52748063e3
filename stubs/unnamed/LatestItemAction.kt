// Stand-in for the UI toolkit's action that IterableLaunchLoop launches for an item: the item goes to the sink with the two states.
package unnamed

import kotlinx.coroutines.CoroutineScope

public class LatestItemAction(private val item: Any?, private val sink: EventSink, private val a: StateHolder, private val b: StateHolder, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        sink.handle(item, a, b)
    }
}
