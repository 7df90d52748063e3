/*
 * Applies one touch-pad action to a TetrisGame, chosen by kind. An arrow press stores its
 * direction in lastY, restarts the repeat delay, and moves the piece once. Kind 4 sets paused and
 * 5 clears it. For rotation, kind 6 passes 3 to rotatePiece and kind 7 passes 1. Kind 8, and any
 * kind not listed, drops the piece and places it.
 */
package unnamed;

import kotlin.Unit;

// The Tetris touch pad: 0/1 ◀ pressed/released, 2/3 ▶, 4/5 ▼ (soft drop), 6 ↺, 7 ↻, 8 drop.
public final class ControlAction implements ClickHandler {
    // How long a held arrow waits before TetrisTickFunction repeats it every 45 ms.
    static final float REPEAT_DELAY_MS = 150f;
    public final TetrisGame game;
    public final byte kind;

    public ControlAction(TetrisGame game, byte kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TetrisGame game = this.game;
        switch (kind) {
            case 0:
            case 2:
                int dx = kind == 0 ? -1 : 1;
                game.lastY = dx;
                game.unusedTimer = REPEAT_DELAY_MS;
                // A move that is blocked plays no event and leaves the lock delay as it was.
                if (game.isControllable() && game.movePiece(dx, 0)) {
                    game.addEvent(ScoreEvent.MOVE);
                    game.resetLockDelay();
                }
                break;
            case 1:
            case 3:
                // Letting go of one arrow keeps the other one held.
                if (game.lastY == (kind == 1 ? -1 : 1)) {
                    game.lastY = 0;
                }
                break;
            case 4:
            case 5:
                game.paused = kind == 4;
                break;
            case 6:
            case 7:
                game.rotatePiece(kind == 6 ? 3 : 1);
                break;
            default:
                if (game.isControllable()) {
                    // Each call moves the piece down one row until it is blocked. For example, a
                    // piece five rows above the stack moves five times, and the sixth call returns
                    // false.
                    while (game.movePiece(0, 1)) {
                    }
                    game.placePiece();
                }
        }
        return Unit.INSTANCE;
    }
}
