/*
 * For the match's lifetime, collects the link's queue of messages, which PayloadCallback fills.
 * Each message goes to a StateEventHandler built from the game and the opponent, result and
 * opponent-left states.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

// A match's receiver: hands each message from the other device to StateEventHandler (kind 1 Bricks, 6 Tetris).
public class PauseEffect(private val host: GameHost, private val game: Any?, private val opponent: StateHolder, private val result: StateHolder, private val opponentLeft: StateHolder, completion: Continuation<Unit>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 1 picks handler kind 0, and any other kind picks 4.
        val receiver = StateEventHandler(game, opponent, result, opponentLeft, (if (kind.toInt() == 1) 0 else 4).toByte())
        (host.link.sendQueue as ReceiveChannel<Any?>).receiveAsFlow().collect(receiver)
    }
}
