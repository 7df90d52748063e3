/*
 * Builds the start menu and the match lobby as composable screens. Each opens a restart group,
 * runs its body only when forced or when its host changed, and hands the composer a
 * GameScreenUpdate to rerun it later (kind 2 for the menu, 4 for the lobby). Every entry sits in a
 * replace group keyed by its label's resource id. The resume entries appear only when "savedgames"
 * holds the mode's name, the key GameStore.loadSavedGame reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.driot.kangames.R;

// The start menu: what the app offers, one entry a line.
public final class MenuScreenKt {
    public static void menu(GameHost host, Composer composer, int changed) {
        composer.startRestartGroup(-1407615542);
        // Bit value 4 marks the host as changed since the last composition and 2 as unchanged,
        // merged into the caller's bits.
        int dirty = changed | (composer.changed(host) ? 4 : 2);
        // With changed 0 and the same host, dirty is 2, so (dirty & 3) == 2 and bit 0 is clear,
        // and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SharedPreferences saved = ((Context) composer.consume(LocalsKt.localContext)).getApplicationContext().getSharedPreferences("savedgames", Context.MODE_PRIVATE);
            GameWidgets.openColumn(UiSupport.stringResource(R.string.app_name, composer), 12f, UiKt.padding(SizeModifiers.fillMaxSize, 24f, 48f), 28, composer);
            entry(R.string.menu_tetris, true, new MenuActionHandler(host, (byte) 0), composer);
            // "TETRIS" and "BRICKS" are the GameMode names under which games are saved.
            entry(R.string.menu_tetris_resume, saved.contains("TETRIS"), new MenuActionHandler(host, (byte) 1), composer);
            entry(R.string.menu_bricks, true, new MenuActionHandler(host, (byte) 4), composer);
            entry(R.string.menu_bricks_resume, saved.contains("BRICKS"), new MenuActionHandler(host, (byte) 5), composer);
            entry(R.string.menu_match, true, new MenuActionHandler(host, (byte) 7), composer);
            entry(R.string.menu_settings, true, new MenuActionHandler(host, (byte) 6), composer);
            // Closes the column opened by openColumn.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new GameScreenUpdate(host, null, false, changed, (byte) 2);
        }
    }

    // The match lobby: picking a game asks for the link's permissions, whose answer starts the link; it shows the
    // link's state and the peer's name, and opens the picked game once connected. Back stops the link.
    public static void lobby(GameHost host, Composer composer, int changed) {
        composer.startRestartGroup(-1407615541);
        int dirty = changed | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LinkState state = (LinkState) FlowState.collectAsState(host.link.state, composer).getValue();
            Object peer = FlowState.collectAsState(host.link.endpoint, composer).getValue();
            // Keyed on the link state, so the effect runs again on each state change.
            EffectKt.launchedEffect(new GameScreenUpdate(host, null, false, 0, (byte) 5), composer, state);
            UiSupport.backHandler(true, new MenuActionHandler(host, (byte) 8), composer, 0);
            String[] states = ((Context) composer.consume(LocalsKt.localContext)).getResources().getStringArray(R.array.link_states);
            GameWidgets.openColumn(UiSupport.stringResource(R.string.menu_match, composer), 12f, UiKt.padding(SizeModifiers.fillMaxSize, 24f, 48f), 28, composer);
            // The string array is indexed by LinkState ordinal, so its entries must follow IDLE,
            // SEARCHING, CONNECTING, CONNECTED. The peer is the one format argument.
            GameWidgets.text(String.format(states[state.ordinal()], peer), ColorValue.white, 16, composer);
            // The game buttons show only while IDLE, so no second search starts while one is under
            // way.
            entry(R.string.menu_tetris, state == LinkState.IDLE, new MenuActionHandler(host, (byte) 11), composer);
            entry(R.string.menu_bricks, state == LinkState.IDLE, new MenuActionHandler(host, (byte) 12), composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new GameScreenUpdate(host, null, false, changed, (byte) 4);
        }
    }

    // An entry: its label, whether it is offered now, and what it does.
    private static void entry(int label, boolean shown, ClickHandler action, Composer composer) {
        // Keyed by the label id, so each entry keeps its own group whether or not its button is
        // shown.
        composer.startReplaceGroup(label);
        if (shown) {
            GameWidgets.controlButton(UiSupport.stringResource(label, composer), SizeModifiers.size(EmptyModifier.INSTANCE, 240f, 56f),
                    null, action, composer, 0, 4);
        }
        composer.end(false);
    }
}
