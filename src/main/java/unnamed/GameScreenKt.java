/*
 * Builds the falling-block game screen for one player or for a two-player match, and stores an
 * unfinished game. drawGameScreen restores a game from a saved record or starts one from a seed.
 * It keeps settings, flags and handlers in remembered slots and launches the game loop and link
 * effects. It then lays out the stat row, the board canvas, the piece previews, the opponent
 * panel, the touch controls from drawControls, and whichever dialog the current state selects.
 * drawBlock paints one shaded cell into a DrawScope. saveGame writes a newline-separated header
 * followed by a token record whose first value is the seed that the restore path parses back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;

import com.driot.kangames.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and holding only static members, so everything here is reached through the class name.
 */
public abstract class GameScreenKt {

    /**
     * Nine entries looked up by index; index 0 holds the transparent value, so an index of 0
     * paints nothing visible.
     */
    public static final ColorValue[] palette;
    public static final long overlayColor;
    public static final long surfaceColor;

    static {
        // Runs once when the class is first used, and each color goes through UiKt.colorOf before
        // it is wrapped or stored.
        long val = ColorValue.transparent;
        palette = new ColorValue[]{
                new ColorValue(val),
                new ColorValue(UiKt.colorOf(4280731354L)),
                new ColorValue(UiKt.colorOf(4294826037L)),
                new ColorValue(UiKt.colorOf(4289415100L)),
                new ColorValue(UiKt.colorOf(4284922730L)),
                new ColorValue(UiKt.colorOf(4293874512L)),
                new ColorValue(UiKt.colorOf(4282557941L)),
                new ColorValue(UiKt.colorOf(4294944550L)),
                new ColorValue(UiKt.colorOf(4286091420L))
        };
        overlayColor = UiKt.colorOf(4278849300L);
        surfaceColor = UiKt.colorOf(4279771692L);
    }

    /** Draws one cell: the body, a light strip on top and a dark strip at the bottom. */
    public static final void drawBlock(DrawScope scope, float x, float y, float size, long color) {
        // The margin is 6% of the cell, so a cell of size 100 at (x, y) has its body start at (x +
        // 6, y + 6).
        float width = 0.06f * size;
        float left = x + width;
        float top = y + width;
        // Offsets and sizes are packed as two floats in one long: first value in the high bits.
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        // inset is the body side after taking the margin off both sides: 100 - 2 * 6 = 88, which
        // centers the body in the cell.
        float inset = size - 2.0f * width;
        DrawScope.drawRect(scope, color, topLeft, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL, null, 120);
        // The light strip is drawn after the body, so it lies over the body's top part; swapping
        // the drawRect calls would hide it.
        long lightColor = ColorValue.withAlpha(ColorValue.white, 0.28f);
        long stripTopLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        // halfWidth is the strip height, 14 for size 100, so the light strip spans y + 6 to y + 20
        // across the full body width.
        float halfWidth = 0.14f * size;
        DrawScope.drawRect(scope, lightColor, stripTopLeft,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL, null, 120);
        long darkColor = ColorValue.withAlpha(ColorValue.black, 0.22f);
        // This puts the dark strip flush with the body's bottom edge. For size 100: y + 100 - 6 -
        // 14 = y + 80, so the strip covers y + 80 to y + 94, and the body also ends at y + 6 + 88
        // = y + 94.
        float bottomY = y + size - width - halfWidth;
        DrawScope.drawRect(scope, darkColor,
                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL, null, 120);
    }

    /**
     * Lays out the touch controls as a row of two columns. The first column holds a row with left
     * and right, then a wide down button. The second column holds a row with the two rotations,
     * then a wide drop button.
     */
    public static final void drawControls(TetrisGame game, Composer composer, int changed) {
        // The group opened here is closed by endRestartGroup at the end of the method on both the
        // execute path and the skip path.
        composer.startRestartGroup(-698834478);
        // The game argument owns bits 4 (changed) and 2 (unchanged), ORed into the caller's bits.
        // For example, changed = 0 and an unchanged game give dirty = 2, so dirty & 3 equals 2.
        int dirty = changed | (composer.changed(game) ? 4 : 2);
        // The second argument is false only when the game reports unchanged and bit 0 is clear.
        // Otherwise the buttons are emitted again; on the skip path the earlier group is kept as a
        // whole.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Small buttons are 76 by 64. The wide buttons below are 160 wide, which matches two
            // small buttons plus the 8 spacing between them (76 + 8 + 76 = 160), so each wide
            // button lines up under its row.
            UiModifier buttonSize = SizeModifiers.size(modifier, 76.0f, 64.0f);
            UiModifier columnPadding = UiKt.paddingSides(SizeModifiers.fillMaxWidth, 0.0f, 12.0f, 0.0f, 4.0f, 5);
            HorizontalArrangement arrangement = Arrangements.center;
            VerticalAlignment centerVertically = Constants.alignCenterVertically;
            // The outer row centers its two columns horizontally and vertically within the
            // full-width padded area.
            RowPolicy placeable = RowLayout.rowPolicy(arrangement, centerVertically, composer, 6);
            int hashNode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = NodeUpdater.materialize(composer, columnPadding);
            // Every node here follows the same steps: start it, create it on first insertion or
            // reuse the existing one, then set layout policy, locals, key hash and modifier. Each
            // startNode is matched by a composer.end(true) further down; dropping one would attach
            // the following buttons to the wrong parent.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Constants.setPolicy;
            NodeUpdater.set(setPolicy, composer, placeable);
            NodeSetter setLocals = Constants.setLocals;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer valueOf = hashNode;
            NodeSetter setHash = Constants.setKeyHash;
            NodeUpdater.set(setHash, composer, valueOf);
            NodeUpdater.updateKeyHash(composer);
            NodeSetter setModifier = Constants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // An 8-unit gap separates the rows stacked in the first column.
            SpacedArrangement spacing = new SpacedArrangement(8.0f, new Space((byte) 0));
            HorizontalAlign alignStart = Constants.columnAlignment;
            ColumnPolicy placeable2 = ColumnLayout.columnPolicy(spacing, alignStart, composer, 6);
            int hashNode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = NodeUpdater.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, placeable2);
            NodeUpdater.set(setLocals, composer, localMap2);
            NodeUpdater.set(setHash, composer, hashNode2);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // This inner row holds the two small buttons of the first column, also spaced 8 apart.
            RowPolicy placeable3 = RowLayout.rowPolicy(new SpacedArrangement(8.0f, new Space((byte) 0)), centerVertically, composer, 6);
            int hashNode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentLocalMap();
            UiModifier materialized3 = NodeUpdater.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, placeable3);
            NodeUpdater.set(setLocals, composer, localMap3);
            NodeUpdater.set(setHash, composer, hashNode3);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized3);
            // Each handler is remembered and rebuilt only when the game instance changes or the
            // slot has not been filled yet, so passes with the same game reuse the same handler
            // objects.
            boolean gameChanged = composer.changed(game);
            Object leftHoldSlot = composer.rememberedValue();
            ComposerEmpty sentinel = ComposerEmpty.INSTANCE;
            // A slot equal to the shared empty marker has not been filled yet, which happens on
            // the first pass.
            if (gameChanged || leftHoldSlot == sentinel) {
                leftHoldSlot = new ControlAction(game, (byte) 0);
                composer.updateRememberedValue(leftHoldSlot);
            }
            ClickHandler click = (ClickHandler) leftHoldSlot;
            boolean gameChanged2 = composer.changed(game);
            Object leftClickSlot = composer.rememberedValue();
            if (gameChanged2 || leftClickSlot == sentinel) {
                leftClickSlot = new ControlAction(game, (byte) 1);
                composer.updateRememberedValue(leftClickSlot);
            }
            // The button takes the first handler as its third argument and the second as its
            // fourth. The arrow buttons pass both handlers with a last argument of 0, while the
            // rotation and drop buttons pass null for the third and 4 as the last argument.
            GameWidgets.controlButton("◀", buttonSize, click, (ClickHandler) leftClickSlot, composer, 54, 0);
            boolean gameChanged3 = composer.changed(game);
            Object rightHoldSlot = composer.rememberedValue();
            if (gameChanged3 || rightHoldSlot == sentinel) {
                rightHoldSlot = new ControlAction(game, (byte) 2);
                composer.updateRememberedValue(rightHoldSlot);
            }
            ClickHandler click3 = (ClickHandler) rightHoldSlot;
            boolean gameChanged4 = composer.changed(game);
            Object rightClickSlot = composer.rememberedValue();
            if (gameChanged4 || rightClickSlot == sentinel) {
                rightClickSlot = new ControlAction(game, (byte) 3);
                composer.updateRememberedValue(rightClickSlot);
            }
            GameWidgets.controlButton("▶", buttonSize, click3, (ClickHandler) rightClickSlot, composer, 54, 0);
            // This closes the left and right row. The down button that follows sits below it in
            // the same column.
            composer.end(true);
            // wideSize spans the width of the row above, as worked out for buttonSize.
            UiModifier wideSize = SizeModifiers.size(modifier, 160.0f, 64.0f);
            boolean gameChanged5 = composer.changed(game);
            Object downHoldSlot = composer.rememberedValue();
            if (gameChanged5 || downHoldSlot == sentinel) {
                downHoldSlot = new ControlAction(game, (byte) 4);
                composer.updateRememberedValue(downHoldSlot);
            }
            ClickHandler click6 = (ClickHandler) downHoldSlot;
            boolean gameChanged6 = composer.changed(game);
            Object downClickSlot = composer.rememberedValue();
            if (gameChanged6 || downClickSlot == sentinel) {
                downClickSlot = new ControlAction(game, (byte) 5);
                composer.updateRememberedValue(downClickSlot);
            }
            GameWidgets.controlButton("▼", wideSize, click6, (ClickHandler) downClickSlot, composer, 54, 0);
            // Closes the first column, so the next column becomes the second child of the outer
            // row.
            composer.end(true);
            // The second column repeats the first column's layout: a row of two small buttons
            // above one wide button.
            ColumnPolicy placeable7 = ColumnLayout.columnPolicy(new SpacedArrangement(8.0f, new Space((byte) 0)), alignStart, composer, 6);
            int hashNode4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap4 = composer.currentLocalMap();
            UiModifier materialized4 = NodeUpdater.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, placeable7);
            NodeUpdater.set(setLocals, composer, localMap4);
            NodeUpdater.set(setHash, composer, hashNode4);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized4);
            RowPolicy placeable8 = RowLayout.rowPolicy(new SpacedArrangement(8.0f, new Space((byte) 0)), centerVertically, composer, 6);
            int hashNode5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap5 = composer.currentLocalMap();
            UiModifier materialized5 = NodeUpdater.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, placeable8);
            NodeUpdater.set(setLocals, composer, localMap5);
            NodeUpdater.set(setHash, composer, hashNode5);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized5);
            boolean gameChanged7 = composer.changed(game);
            Object rotateLeftSlot = composer.rememberedValue();
            if (gameChanged7 || rotateLeftSlot == sentinel) {
                rotateLeftSlot = new ControlAction(game, (byte) 6);
                composer.updateRememberedValue(rotateLeftSlot);
            }
            // Only one handler is passed, and the third argument is null, matching the flag value
            // 4 in the last argument.
            GameWidgets.controlButton("↺", buttonSize, null, (ClickHandler) rotateLeftSlot, composer, 54, 4);
            boolean gameChanged8 = composer.changed(game);
            Object rotateRightSlot = composer.rememberedValue();
            if (gameChanged8 || rotateRightSlot == sentinel) {
                rotateRightSlot = new ControlAction(game, (byte) 7);
                composer.updateRememberedValue(rotateRightSlot);
            }
            GameWidgets.controlButton("↻", buttonSize, null, (ClickHandler) rotateRightSlot, composer, 54, 4);
            // Closes the rotation row, so the drop button is placed below it in the second column.
            composer.end(true);
            // This label comes from a string resource, unlike the arrow and rotation labels, which
            // are literal symbols.
            String dropLabel = UiSupport.stringResource(R.string.btn_drop, composer);
            UiModifier dropSize = SizeModifiers.size(modifier, 160.0f, 64.0f);
            boolean gameChanged9 = composer.changed(game);
            Object dropSlot = composer.rememberedValue();
            if (gameChanged9 || dropSlot == sentinel) {
                dropSlot = new ControlAction(game, (byte) 8);
                composer.updateRememberedValue(dropSlot);
            }
            GameWidgets.controlButton(dropLabel, dropSize, null, (ClickHandler) dropSlot, composer, 48, 4);
            // The first end closes the second column and the next closes the outer row, which
            // balances the two remaining startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            // When nothing asks for the body to run, the whole group is skipped and the earlier
            // nodes stay as they were.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // When a scope comes back, it gets a block that holds game and the caller's original bits,
        // so this same call can be repeated later with the same arguments.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new GroupRecompose(game, changed, (byte) 25);
        }
    }

    /**
     * seedOverride also acts as the mode switch: a non-null value means a two-player match that
     * uses that shared seed. resume decides whether a stored game is loaded.
     */
    public static final void drawGameScreen(GameHost host, Long seedOverride, boolean resume, Composer composer, int changed) {
        composer.startRestartGroup(483323498);
        // Each parameter owns a pair of bits: host 4/2, seed 32/16, resume 256/128. The mask 0x93
        // keeps the three unchanged bits plus bit 0. When all three are unchanged and bit 0 is
        // clear, the masked value is 2 + 16 + 128 = 146, the only case in which the second
        // argument is false.
        int dirty = changed | (composer.changed(host) ? 4 : 2) | (composer.changedInstance(seedOverride) ? 32 : 16) | (composer.changedBoolean(resume) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The Android Context comes from the composition local, not from a parameter, and is
            // used for storage reads and as a key below.
            Context context = (Context) composer.consume(LocalsKt.localContext);
            boolean isMultiplayer = seedOverride != null;

            // Remembered slots are read one after another with no key, so the code relies on
            // reading them in the same order on every pass. Adding, removing or reordering a
            // remembered value changes which stored object each later read returns.
            Object configSlot = composer.rememberedValue();
            GameMode selectedGame = GameMode.TETRIS;
            ComposerEmpty sentinel = ComposerEmpty.INSTANCE;
            // Settings are read from storage only when this slot is first filled. A later change
            // to stored settings does not reach this screen until the slot is created again.
            if (configSlot == sentinel) {
                Difficulty difficulty = GameStore.getDifficulty(context, selectedGame);
                GameConfig config = new GameConfig(difficulty, GameStore.isSoundEnabled(context),
                        GameStore.isHapticsEnabled(context),
                        GameStore.isMusicEnabled(context),
                        GameStore.getControlScheme(context),
                        GameStore.getSensitivity(context),
                        GameStore.getStartLevel(context));
                // The ghost flag is not a constructor argument, so it is set on the config before
                // the config is remembered.
                config.showGhost = GameStore.isGhostEnabled(context);
                composer.updateRememberedValue(config);
                configSlot = config;
            }
            GameConfig gameConfig = (GameConfig) configSlot;

            Object savedSlot = composer.rememberedValue();
            // With resume false, null is stored. Because null differs from the empty marker, the
            // load is not attempted again on later passes.
            if (savedSlot == sentinel) {
                SavedGame saved = resume ? GameStore.loadSavedGame(context, selectedGame) : null;
                composer.updateRememberedValue(saved);
                savedSlot = saved;
            }
            SavedGame savedGame = (SavedGame) savedSlot;
            // A saved game's difficulty takes priority over the current setting, so a game is
            // restored at the difficulty it was saved with.
            Difficulty effectiveDifficulty = savedGame != null ? savedGame.difficulty : gameConfig.difficulty;

            Object gameSlot = composer.rememberedValue();
            // The game is built once per slot. A saved state is tried first, and any failure falls
            // back to a new game.
            if (gameSlot == sentinel) {
                TetrisGame restored = null;
                if (savedGame != null) {
                    String savedState = savedGame.state;
                    // Any exception, such as a first token that is not a number or an empty token
                    // list, leaves restored null and falls through to the new-game branch.
                    try {
                        // The first space-separated token of the trimmed state is parsed as the
                        // seed, so the candidate is built from the stored seed before its state is
                        // applied.
                        String trimmed = kotlin.text.StringsKt.trim((CharSequence) savedState).toString();
                        List parts = kotlin.text.StringsKt.split(trimmed, new char[]{' '}, false, 0);
                        long seed = Long.parseLong((String) parts.get(0));
                        TetrisGame candidate = new TetrisGame(seed, effectiveDifficulty);
                        // The reader starts at the seed token that was already used above. Parsing
                        // it and advancing position leaves the reader on the second token when
                        // restoreState is called.
                        SaveReader reader = new SaveReader(savedState);
                        Long.parseLong((String) ((List) reader.tokens).get(reader.position++));
                        // A false return from restoreState discards the candidate, just as an
                        // exception would.
                        restored = candidate.restoreState(reader) ? candidate : null;
                    } catch (Exception ignored) {
                    }
                }
                if (restored == null) {
                    int[] lineScores = TetrisGame.LINE_SCORES;
                    // A two-player match uses the shared seed so both sides start from the same
                    // value; otherwise a random long is taken from the default Kotlin Random.
                    long seed = seedOverride != null ? seedOverride : kotlin.random.PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default).nextLong();
                    restored = new TetrisGame(seed, effectiveDifficulty);
                }
                composer.updateRememberedValue(restored);
                gameSlot = restored;
            }
            TetrisGame game = (TetrisGame) gameSlot;

            Object ticksSlot = composer.rememberedValue();
            if (ticksSlot == sentinel) {
                // The frame counter starts at 0 and is handed to both the game loop effect and the
                // board draw block, which gives them one shared counter.
                ticksSlot = new IntState(0);
                composer.updateRememberedValue(ticksSlot);
            }
            IntState frames = (IntState) ticksSlot;

            Object pausedSlot = composer.rememberedValue();
            if (pausedSlot == sentinel) {
                // This is the pause flag that the back handler, the lifecycle handler and the
                // dialogs below use. It starts true only when a saved game was loaded, so a
                // restored game opens with the pause or leave dialog showing.
                pausedSlot = StateUtils.mutableStateOf(savedGame != null);
                composer.updateRememberedValue(pausedSlot);
            }
            StateHolder gameOverState = (StateHolder) pausedSlot;

            Object resultSlot = composer.rememberedValue();
            if (resultSlot == sentinel) {
                // Stays null until a match result is set. Once it is non-null, the result dialog
                // takes priority over every other dialog.
                resultSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(resultSlot);
            }
            StateHolder result = (StateHolder) resultSlot;

            Object leftSlot = composer.rememberedValue();
            if (leftSlot == sentinel) {
                // Set by the two-player effects below and read when the result dialog picks its
                // message.
                leftSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(leftSlot);
            }
            StateHolder opponentLeft = (StateHolder) leftSlot;

            Object opponentSlot = composer.rememberedValue();
            if (opponentSlot == sentinel) {
                // Shared between the sync effect, which receives it, and the opponent board
                // canvas, which draws from it.
                opponentSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(opponentSlot);
            }
            StateHolder exitedKept = (StateHolder) opponentSlot;

            // The link state flow is collected on every pass, and its current value is read as a
            // LinkState by the effects and dialogs below.
            StateHolder opponentGarbage = FlowState.collectAsState(host.link.state, composer);

            // The non-short-circuit | makes every changed call run on each pass, so the sequence
            // of calls stays the same whether or not an earlier key reported a change.
            boolean interactionsDirty = composer.changedBoolean(isMultiplayer) | composer.changed(game) | composer.changed(context) | composer.changedInt(effectiveDifficulty.ordinal()) | composer.changed(host);
            Object interactionsSlot = composer.rememberedValue();
            if (interactionsDirty || interactionsSlot == sentinel) {
                // The menu, restart, leave and quit buttons below each wrap this handler in an
                // ExitHandler that is keyed on this instance, so a rebuilt handler also rebuilds
                // them.
                ScreenHandler handler = new ScreenHandler(host, isMultiplayer, game, context, effectiveDifficulty, (byte) 2);
                composer.updateRememberedValue(handler);
                interactionsSlot = handler;
            }
            ClickHandler screenInteractions = (ClickHandler) interactionsSlot;

            GameWidgets.keepScreenOn(0, composer);

            // Sound and haptics flags come from the config captured on the first pass.
            GameWidgets.playAudio(selectedGame, gameConfig.soundEnabled, gameConfig.haptics, composer, 438);

            Object backSlot = composer.rememberedValue();
            if (backSlot == sentinel) {
                // Remembered without a key because the pause holder instance never changes for the
                // life of this slot.
                backSlot = new ActionFactory(gameOverState, (byte) 11);
                composer.updateRememberedValue(backSlot);
            }
            UiSupport.backHandler(false, (ClickHandler) backSlot, composer, 48);

            LifecycleEvent lifecycleEvent = LifecycleEvent.ON_PAUSE;
            boolean pauseDirty = composer.changed(game) | composer.changedBoolean(isMultiplayer) | composer.changed(context);
            boolean lifecycleDirty = composer.changedInt(effectiveDifficulty.ordinal()) | pauseDirty;
            Object pauseSlot = composer.rememberedValue();
            // Rebuilt when the game, mode flag, context or difficulty changes. The pause holder is
            // not a key because its instance stays fixed.
            if (lifecycleDirty || pauseSlot == sentinel) {
                pauseSlot = new ScreenHandler(game, isMultiplayer, context, effectiveDifficulty, gameOverState);
                composer.updateRememberedValue(pauseSlot);
            }
            StateUtils.lifecycleEffect(lifecycleEvent, null, (ClickHandler) pauseSlot, composer, 6);

            // The loop block is rebuilt when the mode, game, host or context changes. The effect
            // itself is launched with the constant Unit as its key.
            boolean effectDirty = composer.changedBoolean(isMultiplayer) | composer.changed(game) | composer.changed(host) | composer.changed(context);
            Object effectSlot = composer.rememberedValue();
            if (effectDirty || effectSlot == sentinel) {
                // The loop effect gets the result, pause and frame-count holders, so it shares state
                // with the dialogs and the board canvas.
                GameLoopEffect loopEffect = new GameLoopEffect(isMultiplayer, game, host, context, result, gameOverState, frames, null);
                composer.updateRememberedValue(loopEffect);
                effectSlot = loopEffect;
            }
            Function2 loopBlock = (Function2) effectSlot;
            Unit unit = Unit.INSTANCE;
            EffectKt.launchedEffect(loopBlock, composer, unit);

            if (isMultiplayer) {
                // Separate group keys for the two branches keep their slots apart, and the empty
                // group in the else branch keeps the group structure balanced on both paths.
                composer.startReplaceGroup(1962878601);
                boolean syncDirty = composer.changed(host) | composer.changed(game);
                Object syncSlot = composer.rememberedValue();
                if (syncDirty || syncSlot == sentinel) {
                    // The sync effect receives the host, the game and the opponent, result and
                    // opponentLeft holders, so it can update what the opponent canvas and the
                    // result dialog read.
                    PauseEffect pauseEffect = new PauseEffect(host, game, exitedKept, result, opponentLeft, null, (byte) 6);
                    composer.updateRememberedValue(pauseEffect);
                    syncSlot = pauseEffect;
                }
                EffectKt.launchedEffect((Function2) syncSlot, composer, unit);

                // The current link value is passed as the effect key, while the block receives the
                // holder itself along with the result and opponentLeft holders.
                LinkState linkState = (LinkState) opponentGarbage.getValue();
                boolean linkChanged = composer.changedInstance(opponentGarbage);
                Object linkSlot = composer.rememberedValue();
                if (linkChanged || linkSlot == sentinel) {
                    linkSlot = new ResultEffect(opponentGarbage, result, opponentLeft, null, (byte) 1);
                    composer.updateRememberedValue(linkSlot);
                }
                EffectKt.launchedEffect((Function2) linkSlot, composer, linkState);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1963569560);
                composer.end(false);
            }

            frames.getIntValue();

            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The outer box holds the main column and, after it, the active dialog, so the dialog
            // is emitted later in the same box.
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Constants.boxAlignment, false);
            int hashNode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = NodeUpdater.materialize(composer, fillMaxSize);
            // Each layout node below uses the same create-or-reuse steps that drawControls uses,
            // and every startNode is matched by an end(true) further down.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Constants.setPolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Constants.setLocals;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer valueOf = hashNode;
            NodeSetter setHash = Constants.setKeyHash;
            NodeUpdater.set(setHash, composer, valueOf);
            NodeUpdater.updateKeyHash(composer);
            NodeSetter setModifier = Constants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);

            UiModifier rowPadding = UiKt.padding(fillMaxSize, 12.0f, 8.0f);
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(top, Constants.columnAlignment, composer, 0);
            int hashNode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = NodeUpdater.materialize(composer, rowPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, localMap2);
            NodeUpdater.set(setHash, composer, hashNode2);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized2);

            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            UiModifier statsPadding = UiKt.paddingSides(fillMaxWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            HorizontalArrangement start = Arrangements.start;
            VerticalAlignment centerVertically = Constants.alignCenterVertically;
            RowPolicy statsPolicy = RowLayout.rowPolicy(start, centerVertically, composer, 0);
            int hashNode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentLocalMap();
            UiModifier materialized3 = NodeUpdater.materialize(composer, statsPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, statsPolicy);
            NodeUpdater.set(setLocals, composer, localMap3);
            NodeUpdater.set(setHash, composer, hashNode3);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized3);

            // The three stat cells each get weight 1 and so split the row width equally. Their
            // values are read directly from game on each pass.
            String score = UiSupport.stringResource(R.string.hud_score, composer);
            GameWidgets.statRow(score, String.valueOf(game.score),
                    new WeightModifier(1.0f, true), composer, 0);
            String level = UiSupport.stringResource(R.string.hud_level, composer);
            GameWidgets.statRow(level, String.valueOf(game.level),
                    new WeightModifier(1.0f, true), composer, 0);
            String lines = UiSupport.stringResource(R.string.hud_lines, composer);
            GameWidgets.statRow(lines, String.valueOf(game.lineCount),
                    new WeightModifier(1.0f, true), composer, 0);
            composer.end(true);

            // Weight 1 on the board row makes it take the height left over between the stat row
            // and the controls.
            UiModifier boardWeight = new WeightModifier(1.0f, true).then(fillMaxWidth);
            RowPolicy boardPolicy = RowLayout.rowPolicy(Arrangements.middle, centerVertically, composer, 6);
            int hashNode4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap4 = composer.currentLocalMap();
            UiModifier materialized4 = NodeUpdater.materialize(composer, boardWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boardPolicy);
            NodeUpdater.set(setLocals, composer, localMap4);
            NodeUpdater.set(setHash, composer, hashNode4);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized4);

            // The board canvas takes the row width left after the 84-wide side column, and it is
            // clipped so that drawing outside its bounds is cut off.
            UiModifier boardModifier = UiKt.clipToBounds(new WeightModifier(1.0f, false));
            boolean gameChanged = composer.changed(game);
            Object drawSlot = composer.rememberedValue();
            if (gameChanged || drawSlot == sentinel) {
                // The board draw block is rebuilt only when the game instance changes. It holds
                // the config and the shared frame counter.
                drawSlot = new SuspendActionRunner(game, gameConfig, frames, (byte) 15);
                composer.updateRememberedValue(drawSlot);
            }
            CanvasUi.canvas(boardModifier, (Counter) drawSlot, composer, 0);

            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier sidePadding = UiKt.paddingSides(SizeModifiers.width(modifier, 84.0f), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            ColumnPolicy sidePolicy = ColumnLayout.columnPolicy(top, Constants.alignCenterHorizontally, composer, 48);
            int hashNode5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap5 = composer.currentLocalMap();
            UiModifier materialized5 = NodeUpdater.materialize(composer, sidePadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, sidePolicy);
            NodeUpdater.set(setLocals, composer, localMap5);
            NodeUpdater.set(setHash, composer, hashNode5);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized5);

            // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such
            // as i do not change form in locales with special casing rules.
            String upcoming = UiSupport.stringResource(R.string.hud_next, composer).toUpperCase(Locale.ROOT);
            TextUi.text(upcoming, null, GameWidgets.labelColor, TextUnits.sp(11), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);

            composer.startReplaceGroup(-2070052881);
            BoundedDeque bag = game.pieceBag;
            // Refill the queue so that at least three upcoming pieces can be shown.
            while (bag.size() < 3) {
                // Each shuffleBag batch is appended whole to the game's own queue, not a copy, so
                // the queue can end up longer than three. For example, one queued piece plus one
                // batch of n pieces leaves n + 1 entries, and only the first three are shown.
                int[] pieceBatch = game.shuffleBag();
                bag.addAll(kotlin.collections.ArraysKt.asList(pieceBatch));
            }
            List previewPieces = kotlin.collections.CollectionsKt.take(bag, 3);
            for (Object piece : previewPieces) {
                int pieceType = ((Number) piece).intValue();
                UiModifier previewSize = SizeModifiers.size(UiKt.paddingSides(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), 56.0f, 36.0f);
                // Each preview's draw block is keyed by its piece type, so a preview slot is
                // rebuilt only when the piece at that position changes.
                boolean pieceChanged = composer.changedInt(pieceType);
                Object previewSlot = composer.rememberedValue();
                if (pieceChanged || previewSlot == sentinel) {
                    previewSlot = new PreviewAction(pieceType, (byte) 4);
                    composer.updateRememberedValue(previewSlot);
                }
                CanvasUi.canvas(previewSize, (Counter) previewSlot, composer, 6);
            }
            composer.end(false);

            if (isMultiplayer) {
                // Label, opponent canvas and incoming count appear only in a two-player match; the
                // else branch emits an empty group so the structure stays balanced.
                composer.startReplaceGroup(253065462);
                BoxImpl.spacer(composer, SizeModifiers.height(modifier, 16.0f));
                String opponent = UiSupport.stringResource(R.string.hud_opponent, composer).toUpperCase(Locale.ROOT);
                TextUi.text(opponent, null, GameWidgets.labelColor, TextUnits.sp(11), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);

                UiModifier opponentBoard = UiKt.clipToBounds(UiKt.paddingSides(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13).then(SizeModifiers.fillMaxWidth));
                // Created once because the opponent holder instance never changes.
                Object opponentBoardSlot = composer.rememberedValue();
                if (opponentBoardSlot == sentinel) {
                    opponentBoardSlot = new OpponentAction(exitedKept, (byte) 8);
                    composer.updateRememberedValue(opponentBoardSlot);
                }
                CanvasUi.canvas(opponentBoard, (Counter) opponentBoardSlot, composer, 54);

                // The incoming text appears only for a positive count; zero or less shows nothing
                // but still opens an empty group.
                if (game.pendingGarbage > 0) {
                    composer.startReplaceGroup(253476243);
                    String garbageText = UiSupport.formatResource(R.string.hud_incoming, new Object[]{game.pendingGarbage}, composer);
                    // The count is drawn in palette entry 5, and that entry is read directly from
                    // the static array.
                    long color = palette[5].value;
                    long textSize = TextUnits.sp(13);
                    TextUi.text(garbageText,
                            UiKt.paddingSides(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                            color, textSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 262120);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(253796101);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(253817925);
                composer.end(false);
            }
            // The first end closes the side column and the second closes the board row. The
            // controls are then added to the outer column before it closes.
            composer.end(true);
            composer.end(true);

            // The controls go into the outer column below the board row and take its full width.
            drawControls(game, composer, 0);
            // Closes the outer column; the box is still open, so the dialog below is emitted
            // inside the box.
            composer.end(true);

            String retry = UiSupport.stringResource(R.string.btn_again, composer);
            String menu = UiSupport.stringResource(R.string.btn_menu, composer);
            // The menu action is built on every pass because the result dialog uses it, even when
            // no dialog is shown.
            boolean interactionsChanged = composer.changedInstance(screenInteractions);
            Object menuSlot = composer.rememberedValue();
            if (interactionsChanged || menuSlot == sentinel) {
                menuSlot = new ExitHandler(screenInteractions, (byte) 4);
                composer.updateRememberedValue(menuSlot);
            }
            kotlin.Pair secondary = new kotlin.Pair(menu, (ClickHandler) menuSlot);
            // The score message is formatted on every pass and is used only when the result dialog
            // falls through to its last message case.
            String scoreMessage = UiSupport.formatResource(R.string.msg_score, new Object[]{game.score}, composer);

            // Only one dialog is shown, in this priority order: match result, game over, leave
            // confirmation in a match, then the pause dialog.
            if ((MatchResult) result.getValue() != null) {
                composer.startReplaceGroup(836081647);
                // Any non-null result other than MatchResult.WIN shows the losing title.
                int titleRes = (MatchResult) result.getValue() == MatchResult.WIN
                        ? R.string.msg_you_win : R.string.msg_you_lose;
                String title = UiSupport.stringResource(titleRes, composer);
                String message;
                // A lost link is checked first, then an opponent who left; only a connected match
                // with the opponent still present shows the score.
                if ((LinkState) opponentGarbage.getValue() != LinkState.CONNECTED) {
                    composer.startReplaceGroup(836087914);
                    message = UiSupport.stringResource(R.string.msg_link_lost, composer);
                    composer.end(false);
                } else if ((Boolean) opponentLeft.getValue()) {
                    composer.startReplaceGroup(836090318);
                    message = UiSupport.stringResource(R.string.msg_opponent_left, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(836092557);
                    message = scoreMessage;
                    composer.end(false);
                }
                kotlin.Pair buttonSpec;
                // A retry button is offered only while the link is connected. Otherwise buttonSpec
                // is null and the dialog gets only the menu action.
                if ((LinkState) opponentGarbage.getValue() == LinkState.CONNECTED) {
                    composer.startReplaceGroup(836095567);
                    boolean hostChanged = composer.changed(host);
                    Object againSlot = composer.rememberedValue();
                    if (hostChanged || againSlot == sentinel) {
                        againSlot = new MenuActionHandler(host, (byte) 9);
                        composer.updateRememberedValue(againSlot);
                    }
                    ClickHandler playAgain = (ClickHandler) againSlot;
                    buttonSpec = new kotlin.Pair(retry, playAgain);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(149206201);
                    composer.end(false);
                    buttonSpec = null;
                }
                GameWidgets.messageDialog(title, message, buttonSpec, secondary, null, composer, 0, 16);
                composer.end(false);
            } else if (game.gameOver) {
                composer.startReplaceGroup(836099962);
                int finalScore = game.score;
                int finalLevel = game.level;
                boolean hostChanged = composer.changed(host);
                Object onlineSlot = composer.rememberedValue();
                if (hostChanged || onlineSlot == sentinel) {
                    onlineSlot = new MenuActionHandler(host, (byte) 10);
                    composer.updateRememberedValue(onlineSlot);
                }
                ClickHandler online = (ClickHandler) onlineSlot;
                boolean interactionsChanged2 = composer.changedInstance(screenInteractions);
                Object restartSlot = composer.rememberedValue();
                if (interactionsChanged2 || restartSlot == sentinel) {
                    restartSlot = new ExitHandler(screenInteractions, (byte) 5);
                    composer.updateRememberedValue(restartSlot);
                }
                ClickHandler restart = (ClickHandler) restartSlot;
                // Score and level are read on this pass, and the two handlers are passed in order
                // as the fifth and sixth arguments.
                GameWidgets.gameOverDialog(selectedGame, effectiveDifficulty, finalScore, finalLevel,
                        online, restart, composer, 6);
                composer.end(false);
            } else if ((Boolean) gameOverState.getValue() && isMultiplayer) {
                composer.startReplaceGroup(836109756);
                String title = UiSupport.stringResource(R.string.msg_leave_match, composer);
                String stay = UiSupport.stringResource(R.string.btn_stay, composer);
                Object staySlot = composer.rememberedValue();
                if (staySlot == sentinel) {
                    // The stay handler is remembered without a key because it only needs the fixed
                    // pause holder.
                    staySlot = new ActionFactory(gameOverState, (byte) 9);
                    composer.updateRememberedValue(staySlot);
                }
                kotlin.Pair stayLevel = new kotlin.Pair(stay, (ClickHandler) staySlot);
                String leave = UiSupport.stringResource(R.string.btn_leave, composer);
                boolean interactionsChanged2 = composer.changedInstance(screenInteractions);
                Object leaveSlot = composer.rememberedValue();
                if (interactionsChanged2 || leaveSlot == sentinel) {
                    leaveSlot = new ExitHandler(screenInteractions, (byte) 6);
                    composer.updateRememberedValue(leaveSlot);
                }
                kotlin.Pair leaveLevel = new kotlin.Pair(leave, (ClickHandler) leaveSlot);
                GameWidgets.messageDialog(title, null, stayLevel, leaveLevel, null, composer, 0, 18);
                composer.end(false);
            } else if ((Boolean) gameOverState.getValue()) {
                // The plain pause dialog for a single-player game, with resume and quit.
                composer.startReplaceGroup(836118360);
                String title = UiSupport.stringResource(R.string.msg_paused, composer);
                String resumeLabel = UiSupport.stringResource(R.string.btn_resume, composer);
                Object resumeSlot = composer.rememberedValue();
                if (resumeSlot == sentinel) {
                    resumeSlot = new ActionFactory(gameOverState, (byte) 10);
                    composer.updateRememberedValue(resumeSlot);
                }
                kotlin.Pair resumeLevel = new kotlin.Pair(resumeLabel, (ClickHandler) resumeSlot);
                String quit = UiSupport.stringResource(R.string.btn_quit, composer);
                boolean interactionsChanged2 = composer.changedInstance(screenInteractions);
                Object quitSlot = composer.rememberedValue();
                if (interactionsChanged2 || quitSlot == sentinel) {
                    quitSlot = new ExitHandler(screenInteractions, (byte) 7);
                    composer.updateRememberedValue(quitSlot);
                }
                kotlin.Pair quitLevel = new kotlin.Pair(quit, (ClickHandler) quitSlot);
                GameWidgets.messageDialog(title, null, resumeLevel, quitLevel, null, composer, 0, 18);
                composer.end(false);
            } else {
                // An empty group keeps the group structure balanced when no dialog is shown.
                composer.startReplaceGroup(150109790);
                composer.end(false);
            }
            // Closes the outer box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The stored block holds all three arguments and the caller's original bits so the
            // screen call can be repeated later.
            scopeUpdate.updateBlock = new GameScreenUpdate(host, seedOverride, resume, changed, (byte) 1);
        }
    }

    /**
     * Stores a game that is still in play and has had at least one move. In any other case the
     * method returns without touching storage.
     */
    public static final void saveGame(boolean resume, TetrisGame game, Context context, Difficulty difficulty) {
        // Nothing is written when the flag is true or the game has ended.
        if (!resume && !game.gameOver) {
            // With moveCount at 0, no record is written, and any earlier record under the key
            // stays as it was.
            if (game.moveCount > 0) {
                // Score and level for the header are read before any pending row clear is applied,
                // while the state record below reads them again after it.
                int score = game.score;
                int level = game.level;
                BoundedDeque bag = game.pieceBag;
                // Rows waiting to be cleared are cleared first, so the board cells written below
                // are the board after that clear.
                if (!game.clearingRows.isEmpty()) {
                    game.clearLines();
                }
                // The seed is written first because the restore path in drawGameScreen parses the
                // first token as the seed and then skips it.
                SaveWriter writer = new SaveWriter((byte) 12);
                writer.write(game.seed);
                writer.write(game.pieceType);
                writer.write(game.rotation);
                writer.write(game.pieceX);
                writer.write(game.pieceY);
                writer.write(game.score);
                writer.write(game.lineCount);
                writer.write(game.level);
                writer.write(game.pieceCount);
                // The queue length comes before its entries so a reader knows how many piece
                // values follow; the entries are written in iteration order.
                writer.write(bag.size());
                Iterator iterator = bag.iterator();
                while (iterator.hasNext()) {
                    writer.write(((Number) iterator.next()).intValue());
                }
                // Every row's cells are written in order after the queue, so the board follows the
                // queue entries in the record.
                for (int[] row : game.board) {
                    for (int cell : row) {
                        writer.write(cell);
                    }
                }
                String stateString = writer.toString();
                String key = "TETRIS";
                // The header lines come before the state. For example, difficulty ordinal 1, score
                // 1200 and level 3 give "1\n1200\n3\n" followed by the state string.
                String data = difficulty.ordinal() + "\n" + score + "\n" + level + "\n" + stateString;
                Context app = context.getApplicationContext();
                // Stored in the private "savedgames" preferences under the mode key. apply writes
                // in the background and reports no failure, and a new record replaces the old one
                // under the same key.
                SharedPreferences prefs = app.getSharedPreferences("savedgames", Context.MODE_PRIVATE);
                prefs.edit().putString(key, data).apply();
            }
        }
    }
}
