package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsDefaultWhenUnsetAndReadTheWrittenKeys() {
        assertSame(Difficulty.NORMAL, GameStore.getDifficulty(context, GameMode.TETRIS));
        assertTrue(GameStore.isSoundEnabled(context));
        assertTrue(GameStore.isHapticsEnabled(context));
        assertTrue(GameStore.isMusicEnabled(context));
        assertSame(ControlScheme.TOUCH, GameStore.getControlScheme(context));
        assertEquals(1f, GameStore.getSensitivity(context), 0f);
        assertEquals(1, GameStore.getStartLevel(context));

        context.getSharedPreferences("settings", 0).edit()
                .putInt("BRICKS_difficulty", 2).putInt("BRICKS_start", 4).putFloat("BRICKS_speed", 0.6f)
                .putInt("controls", 1).putBoolean("haptics", false).commit();
        assertSame(Difficulty.HARD, GameStore.getDifficulty(context, GameMode.BRICKS));
        assertSame(Difficulty.NORMAL, GameStore.getDifficulty(context, GameMode.TETRIS));
        assertEquals(4, GameStore.getStartLevel(context));
        assertEquals(0.6f, GameStore.getSensitivity(context), 0f);
        assertSame(ControlScheme.BUTTONS, GameStore.getControlScheme(context));
        assertFalse(GameStore.isHapticsEnabled(context));
        assertTrue(GameStore.isSoundEnabled(context));
    }

    @Test
    public void loadsTheSavedGameOfItsOwnMode() {
        assertNull(GameStore.loadSavedGame(context, GameMode.TETRIS));
        SaveWriter writer = new SaveWriter((byte) 12);
        writer.write(9L);
        writer.writeFloat(121.4f);
        String state = writer.toString();
        context.getSharedPreferences("savedgames", 0).edit().putString("TETRIS", "2\n0\n3\n" + state).commit();

        SavedGame saved = GameStore.loadSavedGame(context, GameMode.TETRIS);
        assertSame(Difficulty.HARD, saved.difficulty);
        assertEquals(state, saved.state);
        SaveReader reader = new SaveReader(saved.state);
        assertEquals(9, reader.readInt());
        assertEquals(121.4f, reader.readFloat(), 0f);
        assertNull(GameStore.loadSavedGame(context, GameMode.BRICKS));
    }
}
