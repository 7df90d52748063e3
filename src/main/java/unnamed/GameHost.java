package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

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

    /** The match lobby; a match starts from a stopped link with no message left from the last one. */
    public void lobby() {
        link.stop();
        while (link.sendQueue.poll() != null) {
        }
        ui.setContent(new GameScreenUpdate(this, null, false, 0, (byte) 4));
    }

    /**
     * Picks the match's game and asks for the permissions the manifest lists that the running platform defines (one
     * it doesn't define would be answered denied); MainActivity hands the answer to the link.
     */
    public void search(GameMode mode) {
        this.mode = mode;
        PackageManager packages = ui.activity.getPackageManager();
        List<String> defined = new ArrayList<>();
        try {
            for (String permission : packages.getPackageInfo(ui.activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
                try {
                    packages.getPermissionInfo(permission, 0);
                    defined.add(permission);
                } catch (PackageManager.NameNotFoundException undefined) {
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ui.activity.requestPermissions(defined.toArray(new String[0]), 1);
    }

    /**
     * Opens the picked game once connected. Both sides take the same seed (room id) from what both hold: the two
     * model names, in sorted order. Each plays the game its player picked: no message tells the other which.
     */
    public void match() {
        String own = link.localName.substring(0, link.localName.indexOf('#'));
        String peer = (String) link.endpoint.getValue();
        play(mode, (long) (own.compareTo(peer) < 0 ? own + '#' + peer : peer + '#' + own).hashCode(), false);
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
