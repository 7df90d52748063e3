/*
 * Runs a suspend action inside a new child coroutine scope, setting running to true before the
 * scope starts and back to false once it returns normally; a static helper consumes each item of a
 * holder's list.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

public abstract class BaseTaskRunner(public val scope: TaskOwner, public val block: suspend (Any?) -> Unit, public var density: Density?) {
    public var running: Boolean = false
    public val queue: BlockQueue = BlockQueue(12)

    public suspend fun runTask(action: suspend (Any?) -> Unit) {
        running = true
        coroutineScope(TaskHandler(this, action, null, 20))
        running = false
    }

    companion object {
        @JvmStatic
        public fun invokeEach(eg: EachHolder) {
            val list: List<*> = eg.items
            val size = list.size
            // Each item is cast to Consumable, so an item of another type throws
            // ClassCastException after the earlier items were already consumed.
            for (i in 0 until size) {
                (list[i] as Consumable).consume()
            }
        }
    }
}
