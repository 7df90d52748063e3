// Stand-in for kotlinx-coroutines' transformLatest (StateEventHandler kind 1): the flow's transform, and the task that runs it for one value.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class LatestFlow(val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

class LatestValueTask(private val flow: LatestFlow, private val collector: FlowCollector<Any?>, private val value: Any?, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.transform(collector, value)
}
