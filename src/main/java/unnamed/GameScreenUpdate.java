package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows or recomposes a whole screen: 0 Bricks, 1 Tetris, 2 the menu, 3 the settings, 4 the match lobby; 5 (the lobby's
// effect on each link state) opens the match's game once the link is connected.
public final class GameScreenUpdate implements Function2<Object, Object, Object> {
    public final GameHost host;
    public final Long seed;
    public final boolean resume;
    public final int changed;
    public final byte kind;

    public GameScreenUpdate(GameHost host, Long seed, boolean resume, int changed, byte kind) {
        this.host = host;
        this.seed = seed;
        this.resume = resume;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 0:
                BricksGameKt.BricksScreen(host, seed, resume, (Composer) composer, changed | 1);
                break;
            case 1:
                GameScreenKt.drawGameScreen(host, seed, resume, (Composer) composer, changed | 1);
                break;
            case 2:
                MenuScreenKt.menu(host, (Composer) composer, changed | 1);
                break;
            case 3:
                SettingsScreenKt.settings(host, (Composer) composer, changed | 1);
                break;
            case 4:
                MenuScreenKt.lobby(host, (Composer) composer, changed | 1);
                break;
            case 5:
                if (host.link.state.getValue() == LinkState.CONNECTED) {
                    host.match();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
