/*
 * Checks the settings screen end to end through the Launcher harness, which starts the app,
 * performs tap and back steps and reads the texts on screen. It then checks that GameStore's
 * readers return what the screen saved and that a new Tetris game starts at the chosen level. A
 * second test reads every setting from an empty store to check the defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Launcher app = new Launcher();

    @Test
    public void settingsChangedFromTheMenuAreWhatANewGameReads() {
        app.start();
        app.step("tap:Settings");
        assertEquals(List.of("Settings", "Tetris: NORMAL", "Bricks: NORMAL", "−", "Start level: 1", "+", "−", "Speed: 1.00", "+",
                "Sound: On", "Haptics: On", "Controls: TOUCH", "Ghost piece: On", "Share scores: On"), app.texts(1));
        // The start level goes no higher than the highest Bricks level reached (level 1 on a new install, 3 later).
        app.step("tap:+#1");
        assertTrue(app.texts(1).contains("Start level: 1"));
        app.step("back");
        // Setting BRICKS_unlocked to 3 in instance 1's settings lets the reopened screen raise the
        // start level up to 3.
        app.instance(1).getSharedPreferences("settings", 0).edit().putInt("BRICKS_unlocked", 3).commit();
        app.step("tap:Settings");
        // One tap moves Tetris from NORMAL to HARD; two taps move Bricks from NORMAL to HARD and
        // then to EASY.
        app.step("tap:Tetris: NORMAL");
        app.step("tap:Bricks: NORMAL");
        app.step("tap:Bricks: HARD");
        // Traced: the start level goes from 1 to 2 to 3, stays at 3 on the third press, drops to
        // 2, then returns to 3.
        app.step("tap:+#1");
        app.step("tap:+#1");
        app.step("tap:+#1");
        app.step("tap:−#1");
        app.step("tap:+#1");
        // Three presses down and one up leave the speed at 0.50, as the next assert shows.
        app.step("tap:−");
        app.step("tap:−");
        app.step("tap:−");
        app.step("tap:+");
        // Each tap flips one row; the taps use the labels the rows show before flipping.
        for (String on : List.of("Sound: On", "Haptics: On", "Controls: TOUCH", "Ghost piece: On", "Share scores: On")) {
            app.step("tap:" + on);
        }
        assertEquals(List.of("Settings", "Tetris: HARD", "Bricks: EASY", "−", "Start level: 3", "+", "−", "Speed: 0.50", "+",
                "Sound: Off", "Haptics: Off", "Controls: BUTTONS", "Ghost piece: Off", "Share scores: Off"), app.texts(1));

        Context context = app.instance(1);
        assertSame(Difficulty.EASY, GameStore.getDifficulty(context, GameMode.BRICKS));
        assertEquals(3, GameStore.getStartLevel(context));
        assertEquals(0.5f, GameStore.getSensitivity(context), 0f);
        assertFalse(GameStore.isSoundEnabled(context) || GameStore.isHapticsEnabled(context) || GameStore.isGhostEnabled(context));
        assertSame(ControlScheme.BUTTONS, GameStore.getControlScheme(context));
        assertFalse(context.getSharedPreferences("settings", 0).getBoolean("share_scores", true));

        // The level shown beside "Level" in the new Tetris HUD is the saved start level.
        app.step("back");
        app.step("tap:Tetris");
        List<String> hud = app.texts(1);
        assertEquals("3", hud.get(hud.indexOf("Level") + 1));
    }

    @Test
    public void readersDefaultWhenNothingIsStored() {
        // A fresh application context has nothing stored, so every reader falls back to its
        // default and there is no saved game.
        Context context = RuntimeEnvironment.getApplication();
        assertSame(Difficulty.NORMAL, GameStore.getDifficulty(context, GameMode.TETRIS));
        assertTrue(GameStore.isSoundEnabled(context) && GameStore.isHapticsEnabled(context) && GameStore.isMusicEnabled(context)
                && GameStore.isGhostEnabled(context));
        assertSame(ControlScheme.TOUCH, GameStore.getControlScheme(context));
        assertEquals(1f, GameStore.getSensitivity(context), 0f);
        assertEquals(1, GameStore.getStartLevel(context));
        assertNull(GameStore.loadSavedGame(context, GameMode.BRICKS));
    }
}
