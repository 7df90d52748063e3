/*
 * Composes the settings screen inside one restartable group. It reads every value from the
 * "settings" prefs or GameStore once, when it first composes, and remembers it. Each control
 * writes its new value straight back: difficulty goes through a picker, start level and speed go
 * through SettingsWriter, and toggles and the control scheme go directly to prefs. The column and
 * each row are opened by GameWidgets and must be closed by a matching composer.end(true), in
 * nesting order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.driot.kangames.R;

import kotlin.Unit;

// The settings screen: each setting the games and the score upload read (prefs "settings"), read when it opens.
public final class SettingsScreenKt {
    public static void settings(GameHost host, Composer composer, int changed) {
        composer.startRestartGroup(-1187654331);
        // Bit 4 marks host as changed and bit 2 as unchanged. The test below runs the body or, in
        // the else branch, skips to the group's end.
        int dirty = changed | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = ((Context) composer.consume(LocalsKt.localContext)).getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            UiSupport.backHandler(true, () -> {
                host.menu();
                return Unit.INSTANCE;
            }, composer, 0);
            // Opens the column that the last composer.end(true) closes. Every openRow below is
            // closed before the next one opens.
            GameWidgets.openColumn(UiSupport.stringResource(R.string.menu_settings, composer), 8f, UiKt.padding(SizeModifiers.fillMaxSize, 8f, 16f), 24, composer);
            difficulty(R.string.set_tetris, GameMode.TETRIS, context, composer);
            difficulty(R.string.set_bricks, GameMode.BRICKS, context, composer);
            // Start level moves in whole steps from 1 up to the highest Bricks level unlocked.
            // Math.max keeps the cap at 1 when the pref is missing or 0. remember keeps the same
            // FloatSource across recompositions, so taps aren't lost when the screen redraws.
            stepper(R.string.set_start, (FloatSource) GameWidgets.remember(composer, () -> new FloatSource(GameStore.getStartLevel(context))), 1f,
                    Math.max(1, prefs.getInt("BRICKS_unlocked", 1)), (byte) 0, context, composer);
            // Speed moves in quarter steps with no practical upper bound, only the lower bound of
            // 0.25.
            stepper(R.string.set_speed, (FloatSource) GameWidgets.remember(composer, () -> new FloatSource(GameStore.getSensitivity(context))), 0.25f, Float.MAX_VALUE, (byte) 1, context, composer);
            GameWidgets.openRow(composer);
            toggle(R.string.set_sound, "sound", 144f, prefs, composer);
            toggle(R.string.set_haptics, "haptics", 144f, prefs, composer);
            composer.end(true);
            GameWidgets.openRow(composer);
            // Holds the shown scheme so the button label recomposes when it changes.
            StateHolder controls = (StateHolder) GameWidgets.remember(composer, () -> StateUtils.mutableStateOf(GameStore.getControlScheme(context)));
            button(UiSupport.formatResource(R.string.set_controls, new Object[]{((ControlScheme) controls.getValue()).name()}, composer), 144f, () -> {
                // The ordinal after the current one, modulo the scheme count, so the last scheme
                // wraps round to the first.
                ControlScheme next = ControlScheme.values()[(((ControlScheme) controls.getValue()).ordinal() + 1) % ControlScheme.values().length];
                controls.setValue(next);
                // The state is set first so the label updates at once. apply() then stores the
                // ordinal in the background.
                prefs.edit().putInt("controls", next.ordinal()).apply();
                return Unit.INSTANCE;
            }, composer);
            composer.end(true);
            GameWidgets.openRow(composer);
            toggle(R.string.set_ghost, "ghost", 144f, prefs, composer);
            toggle(R.string.set_share, "share_scores", 144f, prefs, composer);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers how to recompose this scope later, with the same host and changed flags.
            scopeUpdate.updateBlock = new GameScreenUpdate(host, null, false, changed, (byte) 3);
        }
    }

    // The mode's difficulty: each tap picks the next one through the picker (SuspendActionRunner kind 7).
    private static void difficulty(int label, GameMode mode, Context context, Composer composer) {
        // Remembered per call site, so each mode's button keeps its own selection.
        StateHolder selected = (StateHolder) GameWidgets.remember(composer, () -> StateUtils.mutableStateOf(GameStore.getDifficulty(context, mode)));
        SuspendActionRunner picker = new SuspendActionRunner(context, mode, selected, (byte) 7);
        button(UiSupport.formatResource(label, new Object[]{((Difficulty) selected.getValue()).name()}, composer), 296f,
                () -> picker.invoke((((Difficulty) selected.getValue()).ordinal() + 1) % Difficulty.entries.size()), composer);
    }

    // −/+ by step (never below step, + never above max) around the value, each stored through SettingsWriter
    // (variant 0 start level, up to the highest Bricks level reached; 1 speed).
    private static void stepper(int label, FloatSource value, float step, float max, byte variant, Context context, Composer composer) {
        SettingsWriter writer = new SettingsWriter(context, value, variant);
        GameWidgets.openRow(composer);
        button("−", 56f, () -> {
            // Clamped below at one step. With step 1 and value 1, the result is max(1, 0) = 1.
            // With speed at 0.25, it stays 0.25.
            value.set(Math.max(step, value.get() - step));
            // The new value is stored on every tap, including one where clamping left it
            // unchanged.
            return writer.invoke();
        }, composer);
        GameWidgets.text(UiSupport.formatResource(label, new Object[]{value.get()}, composer), ColorValue.white, 18, composer);
        button("+", 56f, () -> {
            // Clamped at max. For a start level already at the highest unlocked level, + leaves it
            // there.
            value.set(Math.min(max, value.get() + step));
            return writer.invoke();
        }, composer);
        composer.end(true);
    }

    // An on/off setting (default on) stored under key.
    private static void toggle(int label, String key, float width, SharedPreferences prefs, Composer composer) {
        // A key that has never been written reads as on.
        StateHolder on = (StateHolder) GameWidgets.remember(composer, () -> StateUtils.mutableStateOf(prefs.getBoolean(key, true)));
        String value = UiSupport.stringResource((Boolean) on.getValue() ? R.string.set_on : R.string.set_off, composer);
        button(UiSupport.formatResource(label, new Object[]{value}, composer), width, () -> {
            boolean next = !(Boolean) on.getValue();
            on.setValue(next);
            prefs.edit().putBoolean(key, next).apply();
            return Unit.INSTANCE;
        }, composer);
    }

    private static void button(String label, float width, ClickHandler click, Composer composer) {
        // Every button here is 44 high; only the width differs.
        GameWidgets.controlButton(label, SizeModifiers.size(EmptyModifier.INSTANCE, width, 44f), null, click, composer, 0, 4);
    }
}
