package unnamed;

import android.app.Application;

/** The app's host for one activity: holds that activity's own link to the other device and shows its screens. */
public final class GameHost {
    public final MultiGameLink link;
    /** Where the screens are shown; set by the activity. */
    public UiHost ui;
    private GameMode mode;
    private Long seed;

    public GameHost(Application app) {
        link = new MultiGameLink(app);
    }

    public void menu() {
        ui.setContent(new GameScreenUpdate(this, null, false, 0, (byte) 2));
    }

    public void settings() {
        ui.setContent(new GameScreenUpdate(this, null, false, 0, (byte) 3));
    }

    /** Opens a game: a match when seed is not null, else a new or (resume) the saved game. */
    public void play(GameMode mode, Long seed, boolean resume) {
        this.mode = mode;
        this.seed = seed;
        ui.setContent(new GameScreenUpdate(this, seed, resume, 0, (byte) (mode == GameMode.TETRIS ? 1 : 0)));
    }

    /** A new game of the last one played (in a match, with the match's seed). */
    public void again() {
        play(mode, seed, false);
    }
}
