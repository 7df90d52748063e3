package unnamed;

import kotlin.Unit;

// The Bricks hold buttons: 0/1 press/release ◀ (hasShield), 2/3 press/release ▶ (isFrozen); GameTicker moves the paddle while held.
public final class PlayfieldHandler implements ClickHandler {
    public final GameBoard board;
    public final byte kind;

    public PlayfieldHandler(GameBoard board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind < 2) {
            board.hasShield = kind == 0;
        } else {
            board.isFrozen = kind == 2;
        }
        return Unit.INSTANCE;
    }
}
