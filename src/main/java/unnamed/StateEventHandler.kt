/*
 * Collects flow values and handles each one according to kind, casting its four untyped fields
 * differently in each branch. Kind 0 and the fallback parse pipe-delimited match messages, kind 1
 * restarts a child job for each value, kind 2 starts or stops an input session, and kind 3 counts
 * interactions to update a node. A field of the wrong type throws ClassCastException when its
 * branch casts it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

public class StateEventHandler(public val target: Any?, public val output: Any?, public val handler: Any?, public val payload: Any?, public val kind: Byte) : FlowCollector<Any?> {

    public override suspend fun emit(value: Any?) {
        val win: MatchResult = MatchResult.WIN
        when (kind.toInt()) {
            0 -> {
                val message: String = value as String
                val outcomeState: StateHolder = handler as StateHolder
                // "S|3|5" splits into command "S" with parts "3" and "5"; an empty message gives
                // one empty part and falls to else.
                val parts: List<String> = message.split('|')
                val command: String = parts[0]
                when (command) {
                    "S" -> {
                        val scoreState: StateHolder = output as StateHolder
                        val first: String? = parts.getOrNull(1)
                        // A missing or non-numeric score defaults to 0, so "S|7" stores (7, 0) and
                        // "S|x|4" stores (0, 4).
                        var firstValue: Int = 0
                        val parsedFirst: Int? = first?.toIntOrNull()
                        if (parsedFirst != null) firstValue = parsedFirst
                        var secondValue: Int = 0
                        val second: String? = parts.getOrNull(2)
                        if (second != null) {
                            val parsedSecond: Int? = second.toIntOrNull()
                            if (parsedSecond != null) secondValue = parsedSecond
                        }
                        scoreState.value = Pair(firstValue, secondValue)
                        return
                    }
                    "L", "Q" -> {
                        // Only the first L or Q is recorded and both store WIN; the payload flag
                        // is true for Q and false for L.
                        if ((outcomeState.value as MatchResult?) == null) {
                            outcomeState.value = win
                            (payload as StateHolder).value = parts[0] == "Q"
                        }
                        return
                    }
                    "A" -> {
                        // The effect is found by its exact enum name in parts[1]; an unknown or
                        // missing name does nothing.
                        var found: EffectType? = null
                        val iterator: Iterator<EffectType> = EffectType.entries.iterator()
                        while (iterator.hasNext()) {
                            val candidate: EffectType = iterator.next()
                            if (candidate.name == parts.getOrNull(1)) {
                                found = candidate
                                break
                            }
                        }
                        val powerUp: EffectType? = found
                        if (powerUp == null) return
                        val board: GameBoard = target as GameBoard
                        if (board.state == GameState.GAME_OVER) return
                        board.onPowerUp(powerUp)
                        return
                    }
                    else -> return
                }
            }
            1 -> {
                // Cancels the previous child job before launching one for the new value.
                val holder = target as Ref.ObjectRef<Job?>
                val previous: Job? = holder.element
                if (previous != null) {
                    previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // Joining after cancel makes the previous child finish before its replacement
                    // is launched.
                    previous.join()
                }
                (target as Ref.ObjectRef<Job?>).element = (output as CoroutineScope).launch(block = LatestValueTask(handler as LatestFlow, payload as FlowCollector<Any?>, value, null))
                return
            }
            2 -> {
                val enabled: Boolean = value as Boolean
                val config: FieldConfig = handler as FieldConfig
                val inputTarget: InputTarget = target as InputTarget
                // A session starts only when the value is true and the target is active; in every
                // other case the session is stopped.
                if (enabled && inputTarget.isActive()) {
                    startInputSession(output as InputService, inputTarget, config.currentValue(), payload as InputListener, config.options)
                } else {
                    stopInputSession(inputTarget)
                }
                return
            }
            3 -> {
                val interaction: UserInteraction = value as UserInteraction
                val focusCount: Ref.IntRef = handler as Ref.IntRef
                val hoverCount: Ref.IntRef = output as Ref.IntRef
                val pressCount: Ref.IntRef = target as Ref.IntRef
                // The counters are running totals, so two presses and one release leave pressCount
                // at 1 and pressed true.
                when (interaction) {
                    is PressStarted -> pressCount.element++
                    is PressReleased -> pressCount.element--
                    is PressCancelled -> pressCount.element--
                    is HoverEntered -> hoverCount.element++
                    is HoverExited -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                val pressed: Boolean = pressCount.element > 0
                val hovered: Boolean = hoverCount.element > 0
                val focused: Boolean = focusCount.element > 0
                val node: InteractionNode = payload as InteractionNode
                var changed = false
                // redraw starts as true, so a focus change alone forces a redraw; with focus
                // unchanged, redraw depends on whether pressed or hovered changed.
                var redraw = true
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                } else {
                    redraw = changed
                }
                if (redraw) invalidateDraw(node)
                return
            }
            else -> {
                // The fallback kind handles "G|n" for garbage rows, "B|text" for text, and a bare
                // L or Q for the outcome.
                val message: String = value as String
                val outcomeState: StateHolder = handler as StateHolder
                if (message.startsWith("G|")) {
                    val board: TetrisGame = target as TetrisGame
                    var gained = 0
                    // "G|5" adds 5 pending garbage rows unless the game is over; zero, negative
                    // or non-numeric amounts add nothing.
                    val parsed: Int? = message.substring(2).toIntOrNull()
                    if (parsed != null) gained = parsed
                    if (!board.gameOver && gained > 0) board.pendingGarbage += gained
                    return
                }
                if (message.startsWith("B|")) {
                    val textState: StateHolder = output as StateHolder
                    // Everything after "B|" is stored as it is, so "B|hello" stores "hello".
                    textState.value = message.substring(2)
                    return
                }
                // Unlike kind 0, only the exact messages L and Q count here, so "L|x" is ignored.
                if (message != "L" && message != "Q") return
                if ((outcomeState.value as MatchResult?) != null) return
                outcomeState.value = win
                (payload as StateHolder).value = (message == "Q")
                return
            }
        }
    }

}
