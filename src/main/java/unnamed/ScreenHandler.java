package unnamed;

import android.content.Context;

import kotlin.Unit;

// Leaving a game screen: 2 (Bricks 0) saves, leaves a match with "Q" and goes back to the menu (the link stays up
// until the next lobby, so the other side sees that its opponent left);
// 3 (Bricks 1, built without a kind on ON_PAUSE) saves and pauses.
public final class ScreenHandler implements ClickHandler {
    public final GameHost host;
    public final boolean isMultiplayer;
    public final Object game;
    public final Context context;
    public final Difficulty difficulty;
    public final byte kind;
    public StateHolder paused;

    public ScreenHandler(GameHost host, boolean isMultiplayer, Object game, Context context, Difficulty difficulty, byte kind) {
        this.host = host;
        this.isMultiplayer = isMultiplayer;
        this.game = game;
        this.context = context;
        this.difficulty = difficulty;
        this.kind = kind;
    }

    public ScreenHandler(Object game, boolean isMultiplayer, Context context, Difficulty difficulty, StateHolder paused) {
        this(null, isMultiplayer, game, context, difficulty, (byte) (game instanceof TetrisGame ? 3 : 1));
        this.paused = paused;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 2:
                save();
                if (isMultiplayer) {
                    host.link.sendMessage("Q");
                }
                host.menu();
                break;
            case 1:
            case 3:
                save();
                paused.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

    private void save() {
        if (game instanceof TetrisGame) {
            GameScreenKt.saveGame(isMultiplayer, (TetrisGame) game, context, difficulty);
        } else {
            BricksGameKt.saveGame(isMultiplayer, (GameBoard) game, context, difficulty);
        }
    }
}
