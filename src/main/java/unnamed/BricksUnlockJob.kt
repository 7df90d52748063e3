/*
 * Drives per-frame game logic. The stored unlocked level is read once, and then each frame gets a
 * new GameTicker that is handed to the frame clock found in the coroutine context. Every ticker
 * shares the same mutable refs for the clock, the previous value, the game-over flag and the
 * unlocked count, so their values carry from one frame to the next.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

public class BricksUnlockJob(private val appContext: Context, private val isMultiplayer: Boolean, private val board: GameBoard, private val host: GameHost, private val result: StateHolder, private val paused: StateHolder, private val frames: IntState) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: CoroutineScope) {
        val clock = Ref.LongRef()
        val prev = Ref.IntRef()
        prev.element = -1
        val gameOver = Ref.BooleanRef()
        val unlocked = Ref.IntRef()
        val stored: Int = appContext.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("BRICKS_unlocked", 1)
        // A stored value below 1 is raised to 1, so 0 or -3 both become 1.
        unlocked.element = if (stored < 1) 1 else stored
        // Runs the ticker on every frame until the job is cancelled.
        while (true) {
            val ticker: GameTicker = GameTicker(isMultiplayer, board, unlocked, appContext, clock, host, prev, gameOver, result, paused, frames)
            FrameClocks.fromContext(coroutineContext).awaitFrame(ticker)
        }
    }
}
