// Stand-in for the UI toolkit's task body that BaseTaskRunner.runTask runs in its coroutineScope: the action gets the runner.
package unnamed

import kotlinx.coroutines.CoroutineScope

public class TaskHandler(private val runner: BaseTaskRunner, private val action: suspend (Any?) -> Unit, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        action(runner)
    }
}
