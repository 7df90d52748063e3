package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

// The Tetris frame loop: one TetrisTickFunction step per frame while the screen is shown.
public class GameLoopEffect(private val isMultiplayer: Boolean, private val game: TetrisGame, private val host: GameHost, private val context: Context, private val result: StateHolder, private val paused: StateHolder, private val frames: IntState, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: CoroutineScope) {
        val clock = Ref.LongRef()
        // -1, so that the first frame of a match sends the board.
        val sentMoves = Ref.IntRef()
        sentMoves.element = -1
        val finished = Ref.BooleanRef()
        while (true) {
            FrameClocks.fromContext(coroutineContext).awaitFrame(TetrisTickFunction(clock, isMultiplayer, game, host, sentMoves, finished, context, result, paused, frames))
        }
    }
}
