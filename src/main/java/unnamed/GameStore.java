/*
 * Reads the app's settings from the private SharedPreferences "settings" and its saved games from
 * "savedgames", always through the application context. Every getter returns a default when its
 * key is missing: NORMAL difficulty, sound, haptics, music and ghost on, TOUCH controls, a speed
 * of 1 and start level 1. Difficulty and ControlScheme are stored as ordinals and indexed back, so
 * reordering either enum changes what stored values mean.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Reads the app's settings (prefs "settings") and saved games (prefs "savedgames").
public final class GameStore {
    private static SharedPreferences settings(Context context) {
        return context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static Difficulty getDifficulty(Context context, GameMode mode) {
        // The key is the mode's name plus "_difficulty", for example "TETRIS_difficulty", and the
        // stored int is an index into Difficulty.entries.
        return (Difficulty) Difficulty.entries.get(settings(context).getInt(mode.name() + "_difficulty", Difficulty.NORMAL.ordinal()));
    }

    public static boolean isSoundEnabled(Context context) {
        return settings(context).getBoolean("sound", true);
    }

    public static boolean isHapticsEnabled(Context context) {
        return settings(context).getBoolean("haptics", true);
    }

    public static boolean isMusicEnabled(Context context) {
        return settings(context).getBoolean("music", true);
    }

    public static boolean isGhostEnabled(Context context) {
        return settings(context).getBoolean("ghost", true);
    }

    public static ControlScheme getControlScheme(Context context) {
        return ControlScheme.values()[settings(context).getInt("controls", ControlScheme.TOUCH.ordinal())];
    }

    // The Bricks paddle speed in field widths per second.
    public static float getSensitivity(Context context) {
        return settings(context).getFloat("BRICKS_speed", 1f);
    }

    public static int getStartLevel(Context context) {
        return settings(context).getInt("BRICKS_start", 1);
    }

    // The value holds four lines: difficulty ordinal, score, level and the game's state string.
    public static SavedGame loadSavedGame(Context context, GameMode mode) {
        String value = context.getApplicationContext().getSharedPreferences("savedgames", Context.MODE_PRIVATE).getString(mode.name(), null);
        // No entry under the mode's name means no saved game, so callers get null.
        if (value == null) {
            return null;
        }
        // The limit of 4 leaves any further newlines inside the fourth part, so the state string
        // may span lines. Only the difficulty and the state are read here.
        String[] lines = value.split("\n", 4);
        return new SavedGame((Difficulty) Difficulty.entries.get(Integer.parseInt(lines[0])), lines[3]);
    }
}
