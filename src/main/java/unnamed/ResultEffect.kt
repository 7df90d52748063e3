package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Run on each link state of a match (kind 0 Bricks, 1 Tetris): a link that leaves CONNECTED before a
// result ends the match as lost, and the result dialog tells that the link was lost.
public class ResultEffect(private val linkState: StateHolder, private val result: StateHolder, opponentLeft: StateHolder, completion: Continuation<Unit>?, kind: Byte) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: CoroutineScope) {
        if (linkState.value != LinkState.CONNECTED && result.value == null) {
            result.value = MatchResult.LOSE
        }
    }
}
