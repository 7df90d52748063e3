package unnamed;

import kotlin.Unit;

// Navigation through the host: 0 new Tetris, 1 resume Tetris, 4 new Bricks, 5 resume Bricks, 6 the settings; 2/3 (Bricks) and
// 9/10 (Tetris) play the same game again; 7 the match lobby, 8 back from it (the link stops), 11/12 a Tetris/Bricks match.
public final class MenuActionHandler implements ClickHandler {
    public final GameHost host;
    public final byte kind;

    public MenuActionHandler(GameHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                host.play(GameMode.TETRIS, null, kind == 1);
                break;
            case 4:
            case 5:
                host.play(GameMode.BRICKS, null, kind == 5);
                break;
            case 6:
                host.settings();
                break;
            case 7:
                host.lobby();
                break;
            case 8:
                host.link.stop();
                host.menu();
                break;
            case 11:
            case 12:
                host.search(kind == 11 ? GameMode.TETRIS : GameMode.BRICKS);
                break;
            default:
                host.again();
        }
        return Unit.INSTANCE;
    }
}
