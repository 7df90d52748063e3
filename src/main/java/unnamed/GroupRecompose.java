/*
 * A recompose callback: given a composer, it redraws the touch controls of its stored TetrisGame
 * through GameScreenKt.drawControls, passing the stored changed bits with the lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the Tetris touch pad alone (kind 25).
public final class GroupRecompose implements Function2<Object, Object, Object> {
    public final TetrisGame game;
    public final int changed;

    public GroupRecompose(TetrisGame game, int changed, byte kind) {
        this.game = game;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        GameScreenKt.drawControls(game, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
