/*
 * Builds the bricks game screen. On first composition it reads settings and an optional saved game
 * into a GameBoard. It then lays out a score bar, a status line, the drawn playfield, optional
 * on-screen buttons and at most one dialog. The effects and handlers all share that board and the
 * same state holders. saveGame writes the board into shared preferences in the field order that
 * the restore block in BricksScreen reads back, so the two must change together. appendEffectLabel
 * builds the status text for active timed effects, and the static block fills the colour
 * constants.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.driot.kangames.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BricksGameKt {
    /**
     * Eight-entry palette filled once in the static block; only indexes 0 to 7 exist.
     */
    public static final ColorValue[] colors;
    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorTertiary;
    public static final long colorSurface;
    public static final long colorError;
    public static final long colorAccent;

    /**
     * roomId being non-null selects multiplayer, and resume asks for the stored bricks save to be
     * loaded. Each rememberedValue call is paired with the next stored slot, so the order of the
     * remember blocks below must stay fixed. Inserting or moving one would hand later blocks the
     * wrong stored object. flags carries the caller's change bits, which are merged with this
     * call's own comparisons.
     */
    public static final void BricksScreen(GameHost host, Long roomId, boolean resume, Composer composer, int flags) {
        composer.startRestartGroup(-2118466881);
        // Each parameter adds one of a bit pair: host 4 if changed or 2 if not, roomId 32 or 16,
        // resume 256 or 128. Example: with nothing changed and flags 0, dirty is 2 | 16 | 128 =
        // 146.
        int dirty = flags | (composer.changedInstance(host) ? 4 : 2) | (composer.changed(roomId) ? 32 : 16) | (composer.changedBoolean(resume) ? 256 : 128);
        // Masked with 0x93 (147), the result equals 146 only when all three parameters report
        // unchanged and bit 0 is clear. The outcome of shouldExecute picks between this body and
        // skipToGroupEnd at the bottom.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalsKt.localContext);
            boolean multiplayer = roomId != null;
            Object config$value = composer.rememberedValue();
            ComposerEmpty EMPTY = ComposerEmpty.INSTANCE;
            GameMode kind = GameMode.BRICKS;
            // The config is read from GameStore only on the first pass and reused on
            // recomposition. A setting changed elsewhere therefore shows up only when this screen
            // is composed anew.
            if (config$value == EMPTY) {
                Difficulty difficulty = GameStore.getDifficulty(context, kind);
                boolean audio = GameStore.isSoundEnabled(context);
                boolean haptics = GameStore.isHapticsEnabled(context);
                boolean music = GameStore.isMusicEnabled(context);
                ControlScheme controls = GameStore.getControlScheme(context);
                float sensitivity = GameStore.getSensitivity(context);
                int startLevel = GameStore.getStartLevel(context);
                config$value = new GameConfig(difficulty, audio, haptics, music, controls, sensitivity, startLevel);
                composer.updateRememberedValue(config$value);
            }
            GameConfig config = (GameConfig) config$value;
            boolean buttonControls = config.controls == ControlScheme.BUTTONS;
            Object saved$value = composer.rememberedValue();
            if (saved$value == EMPTY) {
                // A null is remembered as well when resume is false, so the slot is no longer
                // EMPTY and the load is not retried.
                if (resume) { saved$value = GameStore.loadSavedGame(context, kind); } else { saved$value = null; }
                composer.updateRememberedValue(saved$value);
            }
            SavedGame saved = (SavedGame) saved$value;
            // A resumed game keeps the difficulty it was saved with, even if the current setting
            // differs.
            Difficulty launchDifficulty = saved != null ? saved.difficulty : config.difficulty;
            Object board$value = composer.rememberedValue();
            if (board$value == EMPTY) {
                SharedMarker marker = SharedValues.marker;
                // Example: sensitivity 0.8 gives speed 80. Multiplayer starts at level 1 whatever
                // start level is configured.
                float speed = config.sensitivity * 100.0f;
                int firstLevel = multiplayer ? 1 : config.startLevel;
                GameBoard fresh = new GameBoard(multiplayer, launchDifficulty, speed, firstLevel);
                board$value = fresh;
                if (saved != null) {
                    String data = saved.state;
                    ArrayList<Ball> balls = fresh.balls;
                    ArrayList<PowerUpEntry> power = fresh.powerUps;
                    // Any read or validation error leaves the fresh board untouched.
                    try {
                        // Values are read in the order saveGame writes them: level, the int stored
                        // into speedLevel, the int stored into comboCount, progress, a playing
                        // flag, speedFactor, five effect timers, then rows, balls and power-ups.
                        SaveReader reader = new SaveReader(data);
                        int level = reader.readInt();
                        int lives = reader.readInt();
                        int points = reader.readInt();
                        float progress = reader.readFloat();
                        boolean playing = reader.readInt() == 1;
                        float speedFactor = reader.readFloat();
                        float[] effects = new float[5];
                        for (int index = 0; index < 5; index++) {
                            effects[index] = reader.readFloat();
                        }
                        int rowCount = reader.readInt();
                        Brick[][] parsed = new Brick[rowCount][];
                        for (int row = 0; row < rowCount; row++) {
                            // Each row is read as ten cells of two ints each. A kind of 0 marks an
                            // empty cell; any other value becomes the brick's type character.
                            Brick[] bricks = new Brick[10];
                            for (int column = 0; column < 10; column++) {
                                int brickKind = reader.readInt();
                                int hits = reader.readInt();
                                Brick brick;
                                if (brickKind == 0) { brick = null; } else { brick = new Brick((char) brickKind, hits); }
                                bricks[column] = brick;
                            }
                            parsed[row] = bricks;
                        }
                        int ballCount = reader.readInt();
                        ArrayList<Ball> restored = new ArrayList<>(ballCount);
                        for (int index = 0; index < ballCount; index++) {
                            float x = reader.readFloat();
                            float y = reader.readFloat();
                            float dx = reader.readFloat();
                            float dy = reader.readFloat();
                            restored.add(new Ball(x, y, dx, dy));
                        }
                        int powerUpCount = reader.readInt();
                        ArrayList<PowerUpEntry> restoredPower = new ArrayList<>(powerUpCount);
                        for (int index = 0; index < powerUpCount; index++) {
                            // Each stored effect int is looked up through EffectType.byId.
                            EffectType type = (EffectType) EffectType.byId.get(reader.readInt());
                            float x = reader.readFloat();
                            float y = reader.readFloat();
                            restoredPower.add(new PowerUpEntry(type, x, y));
                        }
                        // These checks run after the whole string is parsed but before any field
                        // of the board is assigned. Level must be at least 1, the value put into
                        // speedLevel must be 1 to 9, and the row count 1 to 30. Example: a lives
                        // value of 10 or a count of 31 rows throws, and the catch leaves the fresh
                        // board as built.
                        if (level < 1 || 1 > lives || lives >= 10 || 1 > rowCount || rowCount >= 31) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        fresh.level = level;
                        fresh.speedLevel = lives;
                        fresh.comboCount = points;
                        fresh.progress = progress;
                        fresh.speedFactor = speedFactor;
                        fresh.wallLeftTimer = effects[0];
                        fresh.wallRightTimer = effects[1];
                        fresh.paddleLeftTimer = effects[2];
                        fresh.paddleRightTimer = effects[3];
                        fresh.slowTimer = effects[4];
                        fresh.bricks = parsed;
                        // brickCount is rebuilt from the restored grid rather than read from the
                        // save, and bricks of type 'X' are not counted. Example: a row holding
                        // three bricks, one of them 'X', adds 2.
                        int brickCount = 0;
                        for (int index = 0; index < rowCount; index++) {
                            Brick[] row = parsed[index];
                            int breakable = 0;
                            int length = row.length;
                            for (int i = 0; i < length; i++) {
                                Brick it = row[i];
                                if (it != null && it.type != 'X') { breakable++; }
                            }
                            brickCount += breakable;
                        }
                        fresh.brickCount = brickCount;
                        // power is the board's own list, so it is cleared and refilled in place
                        // instead of replaced by another reference.
                        power.clear();
                        power.addAll(restoredPower);
                        fresh.clampProgress();
                        // Balls are restored only when the save was taken mid-play and holds at
                        // least one ball. Otherwise reset() is called and the saved balls are
                        // dropped.
                        if (playing && !restored.isEmpty()) {
                            balls.clear();
                            balls.addAll(restored);
                            fresh.state = GameState.PLAYING;
                        } else {
                            fresh.reset();
                        }
                    } catch (Exception e) {
                    }
                }
                composer.updateRememberedValue(board$value);
            }
            GameBoard board = (GameBoard) board$value;
            Object frames$value = composer.rememberedValue();
            if (frames$value == EMPTY) {
                frames$value = new IntState(0);
                composer.updateRememberedValue(frames$value);
            }
            IntState frames = (IntState) frames$value;
            Object paused$value = composer.rememberedValue();
            if (paused$value == EMPTY) {
                // A resumed game starts paused, so the pause dialog appears before play continues.
                paused$value = StateUtils.mutableStateOf(saved != null);
                composer.updateRememberedValue(paused$value);
            }
            StateHolder paused = (StateHolder) paused$value;
            Object result$value = composer.rememberedValue();
            if (result$value == EMPTY) {
                result$value = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(result$value);
            }
            StateHolder result = (StateHolder) result$value;
            Object opponentLeft$value = composer.rememberedValue();
            if (opponentLeft$value == EMPTY) {
                opponentLeft$value = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(opponentLeft$value);
            }
            StateHolder opponentLeft = (StateHolder) opponentLeft$value;
            Object opponent$value = composer.rememberedValue();
            if (opponent$value == EMPTY) {
                opponent$value = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(opponent$value);
            }
            StateHolder opponent = (StateHolder) opponent$value;
            // link tracks the host's connection state. The multiplayer effects and the result
            // dialog read it.
            StateHolder link = FlowState.collectAsState(host.link.state, composer);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.fontResolver);
            DensityValue density = (DensityValue) composer.consume(CompositionLocals.density);
            DirectionValue direction = (DirectionValue) composer.consume(CompositionLocals.layoutDirection);
            // The text measurer is rebuilt whenever the font resolver, density or layout direction
            // changes.
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(density) | composer.changedInt(direction.ordinal()) | composer.changedInt(8);
            Object measurer$value = composer.rememberedValue();
            if (measurerChanged || measurer$value == EMPTY) {
                measurer$value = new TextMeasurer(fontResolver, density, direction);
                composer.updateRememberedValue(measurer$value);
            }
            TextMeasurer measurer = (TextMeasurer) measurer$value;
            // exitAction is recreated when any captured input changes. The menu, leave and quit
            // handlers below are keyed on it, so they get the new instance.
            boolean exitChanged = composer.changedBoolean(multiplayer) | composer.changedInstance(board) | composer.changedInstance(context) | composer.changedInt(launchDifficulty.ordinal()) | composer.changedInstance(host);
            Object exit$value = composer.rememberedValue();
            if (exitChanged || exit$value == EMPTY) {
                exit$value = new ScreenHandler(host, multiplayer, board, context, launchDifficulty, (byte) 0);
                composer.updateRememberedValue(exit$value);
            }
            ClickHandler exitAction = (ClickHandler) exit$value;
            GameWidgets.keepScreenOn(0, composer);
            GameWidgets.playAudio(kind, config.soundEnabled, config.haptics, composer, 438);
            Object back$value = composer.rememberedValue();
            if (back$value == EMPTY) {
                back$value = new ActionFactory(paused, (byte) 5);
                composer.updateRememberedValue(back$value);
            }
            // ActionFactory variant 5 over paused is passed as the back action; the leading false
            // is passed as given.
            UiSupport.backHandler(false, (ClickHandler) back$value, composer, 48);
            LifecycleEvent onLifecycleEvent = LifecycleEvent.ON_PAUSE;
            boolean lifecycle = composer.changedInstance(board) | composer.changedBoolean(multiplayer) | composer.changedInstance(context) | composer.changedInt(launchDifficulty.ordinal());
            Object pause$value = composer.rememberedValue();
            if (lifecycle || pause$value == EMPTY) {
                // Registered through lifecycleEffect for ON_PAUSE. It captures board, multiplayer,
                // context and difficulty, which are the inputs saveGame takes, plus paused.
                pause$value = new ScreenHandler(board, multiplayer, context, launchDifficulty, paused);
                composer.updateRememberedValue(pause$value);
            }
            StateUtils.lifecycleEffect(onLifecycleEvent, null, (ClickHandler) pause$value, composer, 6);
            boolean loopChanged = composer.changedInstance(context) | composer.changedBoolean(multiplayer) | composer.changedInstance(board) | composer.changedInstance(host);
            Object loop$value = composer.rememberedValue();
            if (loopChanged || loop$value == EMPTY) {
                // The loop job receives result, paused and frames, the states this screen later
                // reads for its dialogs and drawing. It is launched with the constant Unit key.
                loop$value = new BricksUnlockJob(context, multiplayer, board, host, result, paused, frames);
                composer.updateRememberedValue(loop$value);
            }
            Function2 effectBlock = (Function2) loop$value;
            Unit unit = Unit.INSTANCE;
            EffectKt.launchedEffect(effectBlock, composer, unit);
            // Multiplayer adds two effects. The match effect is keyed on Unit, and the link effect
            // is keyed on the current LinkState; both receive result and opponentLeft. The else
            // branch opens an empty replace group, so both paths keep a group in this position.
            if (multiplayer) {
                composer.startReplaceGroup(-993881915);
                boolean matchChanged = composer.changedInstance(host) | composer.changedInstance(board);
                Object match$value = composer.rememberedValue();
                if (matchChanged || match$value == EMPTY) {
                    PauseEffect matchEffect = new PauseEffect(host, board, opponent, result, opponentLeft, null, (byte) 1);
                    composer.updateRememberedValue(matchEffect);
                    match$value = matchEffect;
                }
                EffectKt.launchedEffect((Function2) match$value, composer, unit);
                LinkState linkState = (LinkState) link.getValue();
                boolean linkChanged = composer.changed(link);
                Object linkEffect$value = composer.rememberedValue();
                if (linkChanged || linkEffect$value == EMPTY) {
                    linkEffect$value = new ResultEffect(link, result, opponentLeft, null, (byte) 0);
                    composer.updateRememberedValue(linkEffect$value);
                }
                EffectKt.launchedEffect((Function2) linkEffect$value, composer, linkState);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-993084285);
                composer.end(false);
            }
            frames.getIntValue();
            // Layout nesting: a full-size box holds a column padded by 8. The column holds the
            // stat row, the status text, the playfield and the optional buttons, and the dialogs
            // follow the column inside the box. Every startNode is closed by an end(true), so a
            // new node needs its matching end.
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Constants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier boxModifier = NodeUpdater.materialize(composer, fillSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.constructor;
            if (inserting) { composer.createNode(constructor); } else { composer.useNode(); }
            NodeSetter setPolicy = Constants.setPolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Constants.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = Constants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeSetter setModifier = Constants.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            UiModifier paddedSize = UiKt.padding(fillSize, 8.0f, 8.0f);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, Constants.columnAlignment, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals1 = composer.currentLocalMap();
            UiModifier columnModifier = NodeUpdater.materialize(composer, paddedSize);
            composer.startNode();
            if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode(); }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals1);
            NodeUpdater.set(setKeyHash, composer, keyHash1);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            HorizontalArrangement horizontalArrangement = Arrangements.start;
            VerticalAlignment verticalAlignment = Constants.rowAlignment;
            RowPolicy rowPolicy = RowLayout.rowPolicy(horizontalArrangement, verticalAlignment, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals2 = composer.currentLocalMap();
            UiModifier rowModifier = NodeUpdater.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode(); }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            NodeUpdater.set(setKeyHash, composer, keyHash2);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // Score shows comboCount, level shows level and lives shows speedLevel. Each stat
            // takes an equal weight of the row.
            String scoreLabel = UiSupport.stringResource(R.string.hud_score, composer);
            String scoreText = String.valueOf(board.comboCount);
            WeightModifier scale = new WeightModifier(1.0f, true);
            GameWidgets.statRow(scoreLabel, scoreText, scale, composer, 0);
            GameWidgets.statRow(UiSupport.stringResource(R.string.hud_level, composer), String.valueOf(board.level), new WeightModifier(1.0f, true), composer, 0);
            GameWidgets.statRow(UiSupport.stringResource(R.string.hud_lives, composer), String.valueOf(board.speedLevel), new WeightModifier(1.0f, true), composer, 0);
            // Closes the stat row node.
            composer.end(true);
            kotlin.Pair opponentNames = (kotlin.Pair) opponent.getValue();
            String status;
            // Once opponent holds a pair, its two parts fill the bricks_opponent text. Otherwise
            // status stays null and falls through to the effect list.
            if (opponentNames != null) {
                composer.startReplaceGroup(-566440838);
                status = UiSupport.formatResource(R.string.bricks_opponent, new Object[]{opponentNames.getFirst(), opponentNames.getSecond()}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-566440839);
                composer.end(false);
                status = null;
            }
            if (status == null) {
                StringBuilder span = new StringBuilder();
                // Each timer above zero adds one label. Example: wallLeftTimer 2.3 with the other
                // timers at 0 gives the WIDE label followed by " 3s", and trim drops the trailing
                // spaces. With no active timer the status is an empty string.
                appendEffectLabel(span, EffectType.WIDE, board.wallLeftTimer);
                appendEffectLabel(span, EffectType.NARROW, board.wallRightTimer);
                appendEffectLabel(span, EffectType.SLOW, board.paddleLeftTimer);
                appendEffectLabel(span, EffectType.FAST, board.paddleRightTimer);
                appendEffectLabel(span, EffectType.FIRE, board.slowTimer);
                status = StringsKt.trim(span.toString()).toString();
            }
            long hintColor = GameWidgets.labelColor;
            long fontSize = TextUnits.sp(13);
            TextAlignment center = new TextAlignment(3);
            TextUi.text(status, UiKt.paddingXY(fillWidth, 0.0f, 4.0f, 1), hintColor, fontSize, null, null, 0L, center, 0L, 0, false, 0, 0, null, composer, 25008, 261096);
            // A banner appears only for state ordinal 0, which shows the level title plus a launch
            // hint. Ordinal 2 shows the cleared text with an empty second line, and every other
            // state has no banner.
            int stateIndex = board.state.ordinal();
            kotlin.Pair banner;
            if (stateIndex != 0) {
                if (stateIndex != 2) {
                    composer.startReplaceGroup(-565796070);
                    composer.end(false);
                    banner = null;
                } else {
                    composer.startReplaceGroup(1228672304);
                    String cleared = UiSupport.stringResource(R.string.bricks_cleared, composer);
                    banner = new kotlin.Pair(cleared, "");
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1228665525);
                Object[] levelArgs = new Object[2];
                levelArgs[0] = board.level;
                List levelList = LevelCatalog.levels;
                int level = board.level;
                List levels = LevelCatalog.levels;
                // Level names cycle through the catalogue. Example: with 12 entries, level 14 uses
                // index (14 - 1) % 12 = 1.
                levelArgs[1] = ((kotlin.Pair) levels.get((level - 1) % levels.size())).getFirst();
                String title = UiSupport.formatResource(R.string.bricks_level, levelArgs, composer);
                // The launch hint differs when on-screen buttons are the control scheme.
                int hintId = buttonControls ? R.string.bricks_launch_buttons : R.string.bricks_launch;
                String launchHint = UiSupport.stringResource(hintId, composer);
                banner = new kotlin.Pair(title, launchHint);
                composer.end(false);
            }
            // The playfield takes the height left over in the column. Pointer input is keyed on
            // buttonControls, so its handler is tied to the current scheme.
            UiModifier playfield = new WeightModifier(1.0f, true).then(fillWidth);
            Boolean tapKey = buttonControls;
            boolean onTap = composer.changedInstance(board);
            Object tap$value = composer.rememberedValue();
            if (onTap || tap$value == EMPTY) {
                tap$value = new TapHandler(buttonControls, board);
                composer.updateRememberedValue(tap$value);
            }
            UiModifier input = PointerModifiers.pointerInput(playfield, tapKey, (PointerInputEventHandler) tap$value);
            // The draw handler is rebuilt when board, measurer or banner changes. It also receives
            // frames.
            boolean drawChanged = composer.changedInstance(board) | composer.changed(measurer) | composer.changed(banner);
            Object draw$value = composer.rememberedValue();
            if (drawChanged || draw$value == EMPTY) {
                draw$value = new ControlHandler(board, measurer, banner, frames, (byte) 0);
                composer.updateRememberedValue(draw$value);
            }
            CanvasUi.canvas(input, (Counter) draw$value, composer, 0);
            // Buttons appear only with the BUTTONS scheme: two equal-width buttons 76 high, spaced
            // 8 apart, under a top padding of 8.
            if (buttonControls) {
                composer.startReplaceGroup(-564146249);
                UiModifier buttonsPadding = UiKt.paddingSides(fillWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                Space space = new Space((byte) 0);
                RowPolicy buttonsPolicy = RowLayout.rowPolicy(new SpacedArrangement(8.0f, space), verticalAlignment, composer, 6);
                int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals3 = composer.currentLocalMap();
                UiModifier buttonsModifier = NodeUpdater.materialize(composer, buttonsPadding);
                composer.startNode();
                if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode(); }
                NodeUpdater.set(setPolicy, composer, buttonsPolicy);
                NodeUpdater.set(setLocals, composer, locals3);
                NodeUpdater.set(setKeyHash, composer, keyHash3);
                NodeUpdater.updateKeyHash(composer);
                NodeUpdater.set(setModifier, composer, buttonsModifier);
                UiModifier leftModifier = SizeModifiers.height(new WeightModifier(1.0f, true), 76.0f);
                boolean leftPressChanged = composer.changedInstance(board);
                Object leftPress$value = composer.rememberedValue();
                if (leftPressChanged || leftPress$value == EMPTY) {
                    // The left button uses PlayfieldHandler variants 0 and 1 and the right button
                    // 2 and 3. In each controlButton call the press handler comes before the
                    // release handler.
                    leftPress$value = new PlayfieldHandler(board, (byte) 0);
                    composer.updateRememberedValue(leftPress$value);
                }
                ClickHandler leftPress = (ClickHandler) leftPress$value;
                boolean leftReleaseChanged = composer.changedInstance(board);
                Object leftRelease$value = composer.rememberedValue();
                if (leftReleaseChanged || leftRelease$value == EMPTY) {
                    leftRelease$value = new PlayfieldHandler(board, (byte) 1);
                    composer.updateRememberedValue(leftRelease$value);
                }
                GameWidgets.controlButton("◀", leftModifier, leftPress, (ClickHandler) leftRelease$value, composer, 6, 0);
                UiModifier rightModifier = SizeModifiers.height(new WeightModifier(1.0f, true), 76.0f);
                boolean rightPressChanged = composer.changedInstance(board);
                Object rightPress$value = composer.rememberedValue();
                if (rightPressChanged || rightPress$value == EMPTY) {
                    rightPress$value = new PlayfieldHandler(board, (byte) 2);
                    composer.updateRememberedValue(rightPress$value);
                }
                ClickHandler rightPress = (ClickHandler) rightPress$value;
                boolean rightReleaseChanged = composer.changedInstance(board);
                Object rightRelease$value = composer.rememberedValue();
                if (rightReleaseChanged || rightRelease$value == EMPTY) {
                    rightRelease$value = new PlayfieldHandler(board, (byte) 3);
                    composer.updateRememberedValue(rightRelease$value);
                }
                GameWidgets.controlButton("▶", rightModifier, rightPress, (ClickHandler) rightRelease$value, composer, 6, 0);
                // end(true) closes the button row node, and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-563738785);
                composer.end(false);
            }
            // Closes the column, so the dialogs below are its siblings inside the box.
            composer.end(true);
            String again = UiSupport.stringResource(R.string.btn_again, composer);
            String menu = UiSupport.stringResource(R.string.btn_menu, composer);
            boolean menuChanged = composer.changed(exitAction);
            Object menu$value = composer.rememberedValue();
            if (menuChanged || menu$value == EMPTY) {
                menu$value = new ExitHandler(exitAction, (byte) 0);
                composer.updateRememberedValue(menu$value);
            }
            ClickHandler handler = (ClickHandler) menu$value;
            kotlin.Pair menuButton = new kotlin.Pair(menu, handler);
            // The default dialog message shows the final comboCount. A multiplayer result can
            // replace it with link-lost or opponent-left text.
            String message = UiSupport.formatResource(R.string.msg_score, new Object[]{board.comboCount}, composer);
            // At most one dialog is shown, checked in this order: a match result, then game over,
            // then the leave prompt while paused in multiplayer, then the plain pause dialog.
            if ((MatchResult) result.getValue() != null) {
                composer.startReplaceGroup(-1864235452);
                String title = UiSupport.stringResource(result.getValue() == MatchResult.WIN ? R.string.msg_you_win : R.string.msg_you_lose, composer);
                LinkState linkNow = (LinkState) link.getValue();
                LinkState connected = LinkState.CONNECTED;
                // A lost link is checked before the opponent leaving. While connected with the
                // opponent still present, the score message stays.
                if (linkNow != connected) {
                    composer.startReplaceGroup(-1864229185);
                    message = UiSupport.stringResource(R.string.msg_link_lost, composer);
                    composer.end(false);
                } else if ((Boolean) opponentLeft.getValue()) {
                    composer.startReplaceGroup(-1864226781);
                    message = UiSupport.stringResource(R.string.msg_opponent_left, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1864224542);
                    composer.end(false);
                }
                kotlin.Pair againButton;
                // Play-again is offered only while the link is connected; otherwise againButton is
                // passed as null.
                if ((LinkState) link.getValue() == connected) {
                    composer.startReplaceGroup(-1864221532);
                    boolean hostChanged = composer.changedInstance(host);
                    Object again$value = composer.rememberedValue();
                    if (hostChanged || again$value == EMPTY) {
                        again$value = new MenuActionHandler(host, (byte) 2);
                        composer.updateRememberedValue(again$value);
                    }
                    ClickHandler againAction = (ClickHandler) again$value;
                    againButton = new kotlin.Pair(again, againAction);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1956245244);
                    composer.end(false);
                    againButton = null;
                }
                GameWidgets.messageDialog(title, message, againButton, menuButton, null, composer, 0, 16);
                composer.end(false);
            } else if (board.state == GameState.GAME_OVER) {
                composer.startReplaceGroup(-1864216497);
                int finalScore = board.comboCount;
                int finalLevel = board.level;
                boolean hostChanged = composer.changedInstance(host);
                Object again$value = composer.rememberedValue();
                if (hostChanged || again$value == EMPTY) {
                    again$value = new MenuActionHandler(host, (byte) 3);
                    composer.updateRememberedValue(again$value);
                }
                ClickHandler againAction = (ClickHandler) again$value;
                boolean exitMenuChanged = composer.changed(exitAction);
                Object exitMenu$value = composer.rememberedValue();
                if (exitMenuChanged || exitMenu$value == EMPTY) {
                    exitMenu$value = new ExitHandler(exitAction, (byte) 1);
                    composer.updateRememberedValue(exitMenu$value);
                }
                GameWidgets.gameOverDialog(kind, launchDifficulty, finalScore, finalLevel, againAction, (ClickHandler) exitMenu$value, composer, 6);
                composer.end(false);
            } else if ((Boolean) paused.getValue() && multiplayer) {
                composer.startReplaceGroup(-1864206703);
                String title = UiSupport.stringResource(R.string.msg_leave_match, composer);
                String stay = UiSupport.stringResource(R.string.btn_stay, composer);
                Object stay$value = composer.rememberedValue();
                if (stay$value == EMPTY) {
                    stay$value = new ActionFactory(paused, (byte) 3);
                    composer.updateRememberedValue(stay$value);
                }
                ClickHandler stayAction = (ClickHandler) stay$value;
                kotlin.Pair stayButton = new kotlin.Pair(stay, stayAction);
                String leave = UiSupport.stringResource(R.string.btn_leave, composer);
                boolean leaveChanged = composer.changed(exitAction);
                Object leave$value = composer.rememberedValue();
                if (leaveChanged || leave$value == EMPTY) {
                    leave$value = new ExitHandler(exitAction, (byte) 2);
                    composer.updateRememberedValue(leave$value);
                }
                ClickHandler leaveAction = (ClickHandler) leave$value;
                GameWidgets.messageDialog(title, null, stayButton, new kotlin.Pair(leave, leaveAction), null, composer, 0, 18);
                composer.end(false);
            } else if ((Boolean) paused.getValue()) {
                composer.startReplaceGroup(-1864198099);
                String title = UiSupport.stringResource(R.string.msg_paused, composer);
                String resumeText = UiSupport.stringResource(R.string.btn_resume, composer);
                Object resume$value = composer.rememberedValue();
                if (resume$value == EMPTY) {
                    resume$value = new ActionFactory(paused, (byte) 4);
                    composer.updateRememberedValue(resume$value);
                }
                ClickHandler resumeAction = (ClickHandler) resume$value;
                kotlin.Pair resumeButton = new kotlin.Pair(resumeText, resumeAction);
                String quit = UiSupport.stringResource(R.string.btn_quit, composer);
                boolean quitChanged = composer.changed(exitAction);
                Object quit$value = composer.rememberedValue();
                if (quitChanged || quit$value == EMPTY) {
                    quit$value = new ExitHandler(exitAction, (byte) 3);
                    composer.updateRememberedValue(quit$value);
                }
                ClickHandler quitAction = (ClickHandler) quit$value;
                GameWidgets.messageDialog(title, null, resumeButton, new kotlin.Pair(quit, quitAction), null, composer, 0, 18);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1955321815);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The update block gets the original arguments and flags, so this group can be rerun on
        // its own.
        if (scope != null) { scope.updateBlock = new GameScreenUpdate(host, roomId, resume, flags, (byte) 0); }
    }

    /**
     * Writes a save only for single-player games that are not over and show progress: a positive
     * comboCount or a level above 1. Example: score 0 on level 2 is saved, but score 0 on level 1
     * is not.
     */
    public static final void saveGame(boolean isMultiplayer, GameBoard board, Context context, Difficulty difficulty) {
        if (isMultiplayer || board.state == GameState.GAME_OVER || (board.comboCount <= 0 && board.level <= 1)) { return; }
        // Score and level are captured before the possible level advance below, and loadLevel is
        // called on the live board. Example: after clearing level 3, the header stores 3 and the
        // board data stores level 4.
        int score = board.comboCount;
        int level = board.level;
        ArrayList power = board.powerUps;
        ArrayList balls = board.balls;
        // A cleared level is saved as the start of the next one.
        if (board.state == GameState.LEVEL_CLEAR) { board.loadLevel(level + 1); }
        // The byte 12 is passed to the writer as given.
        SaveWriter writer = new SaveWriter((byte) 12);
        writer.writeInt(board.level);
        writer.writeInt(board.speedLevel);
        writer.writeInt(board.comboCount);
        writer.writeFloat(board.progress);
        // The flag is 1 only in PLAYING. On restore, any other value leads to reset() instead of
        // restoring balls.
        writer.writeInt(board.state == GameState.PLAYING ? 1 : 0);
        writer.writeFloat(board.speedFactor);
        writer.writeFloat(board.wallLeftTimer);
        writer.writeFloat(board.wallRightTimer);
        writer.writeFloat(board.paddleLeftTimer);
        writer.writeFloat(board.paddleRightTimer);
        writer.writeFloat(board.slowTimer);
        // Only the row count is written, and every cell of each row follows it. The reader takes
        // ten cells per row.
        writer.writeInt(board.bricks.length);
        Brick[][] rows = board.bricks;
        int rowCount = rows.length;
        for (int row = 0; row < rowCount; row++) {
            for (Brick next : rows[row]) {
                // An empty cell writes 0 for both kind and hits, which the reader turns back into
                // null.
                writer.writeInt(next != null ? (int) next.type : 0);
                writer.writeInt(next != null ? next.hits : 0);
            }
        }
        writer.writeInt(balls.size());
        Iterator ballIterator = balls.iterator();
        while (true) {
            if (!ballIterator.hasNext()) { break; }
            Ball ball = (Ball) ballIterator.next();
            writer.writeFloat(ball.x);
            writer.writeFloat(ball.y);
            writer.writeFloat(ball.vx);
            writer.writeFloat(ball.vy);
        }
        writer.writeInt(power.size());
        Iterator powerIterator = power.iterator();
        while (true) {
            if (!powerIterator.hasNext()) { break; }
            PowerUpEntry entry = (PowerUpEntry) powerIterator.next();
            // The effect is written by ordinal and read back through EffectType.byId.
            writer.writeInt(entry.effect.ordinal());
            writer.writeFloat(entry.x);
            writer.writeFloat(entry.y);
        }
        String data = writer.toString();
        // Stored under the key BRICKS in the private savedgames preferences as four
        // newline-separated parts: difficulty ordinal, score, level, then the board data. apply()
        // commits the edit in the background.
        context.getApplicationContext().getSharedPreferences("savedgames", Context.MODE_PRIVATE).edit().putString("BRICKS", difficulty.ordinal() + "\n" + score + "\n" + level + "\n" + data).apply();
    }

    /**
     * Adds nothing when time is zero or negative. Otherwise it adds the label, the seconds rounded
     * up and three spaces as a separator. Example: 0.2 shows 1, and 4.0 shows 4.
     */
    public static final void appendEffectLabel(StringBuilder builder, EffectType type, float time) {
        if (time > 0.0f) {
            String label = type.label;
            int value = (int) ((float) Math.ceil(time));
            builder.append(new StringBuilder(label).append(" ").append(value).append("s   ").toString());
        }
    }

    static {
        // Runs once when the class loads, filling the eight palette entries and the six named
        // colours through UiKt.colorOf.
        ColorValue[] palette = new ColorValue[8];
        long color0 = UiKt.colorOf(4293874512L);
        palette[0] = new ColorValue(color0);
        long color1 = UiKt.colorOf(4294944550L);
        palette[1] = new ColorValue(color1);
        long color2 = UiKt.colorOf(4294826037L);
        palette[2] = new ColorValue(color2);
        long color3 = UiKt.colorOf(4284922730L);
        palette[3] = new ColorValue(color3);
        long color4 = UiKt.colorOf(4280731354L);
        palette[4] = new ColorValue(color4);
        long color5 = UiKt.colorOf(4282557941L);
        palette[5] = new ColorValue(color5);
        long color6 = UiKt.colorOf(4289415100L);
        palette[6] = new ColorValue(color6);
        long color7 = UiKt.colorOf(4293673082L);
        palette[7] = new ColorValue(color7);
        colors = palette;
        colorPrimary = UiKt.colorOf(4284513675L);
        colorSecondary = UiKt.colorOf(4281997850L);
        colorTertiary = UiKt.colorOf(4278849300L);
        colorSurface = UiKt.colorOf(4282622023L);
        colorError = UiKt.colorOf(4293212469L);
        colorAccent = UiKt.colorOf(4294930499L);
    }
}
