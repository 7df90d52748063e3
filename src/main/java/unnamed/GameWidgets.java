package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.driot.kangames.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

// The games' shared composables (buttons, HUD, dialogs, screen and sound setup) for Tetris and Bricks.
public final class GameWidgets {
    public static final long labelColor = UiKt.colorOf(0xff90a4aeL);
    static final long buttonColor = UiKt.colorOf(0xff2e3d4cL);
    static final long scrimColor = UiKt.colorOf(0xe0000000L);

    /** A button; with a press action it acts on press and the other on release, else on the tap (defaults bit 4: no press). */
    public static void controlButton(String label, UiModifier modifier, ClickHandler press, ClickHandler click, Composer composer, int changed, int defaults) {
        ClickHandler onPress = (defaults & 4) != 0 ? null : press;
        UiModifier button = PointerModifiers.pointerInput(SharedUtils.drawBehind(modifier, GameWidgets::fill), label, (view, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && onPress != null) {
                onPress.invoke();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL && onPress != null) {
                click.invoke();
            }
        });
        composer.startNode();
        NodeUpdater.set(Constants.setPolicy, composer, BoxLayout.boxPolicy(Gravity.CENTER, false));
        NodeUpdater.set(Constants.setModifier, composer, button);
        text(label, ColorValue.white, 18, composer);
        composer.end(true);
    }

    // The button's face, inset by 2 px so that buttons side by side read as separate.
    private static Object fill(Object scope) {
        DrawScope face = (DrawScope) scope;
        DrawScope.drawRect(face, buttonColor, DrawScope.pack(2f, 2f),
                DrawScope.pack(face.getBounds().width() - 4f, face.getBounds().height() - 4f), null, 16);
        return Unit.INSTANCE;
    }

    /** Keeps the screen on while the caller is shown. */
    public static void keepScreenOn(int changed, Composer composer) {
        remember(composer, () -> {
            Window window = ((Activity) composer.consume(LocalsKt.localContext)).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            return (DisposableHandle) () -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        });
    }

    /** Hands GameEvents the sound and haptics settings while the caller is shown. */
    public static void playAudio(GameMode mode, boolean sound, boolean haptics, Composer composer, int changed) {
        remember(composer, () -> {
            GameEvents.setup((Context) composer.consume(LocalsKt.localContext), sound, haptics);
            return (DisposableHandle) () -> GameEvents.setup(null, false, false);
        });
    }

    // The slot's value from the caller's first composition on.
    static Object remember(Composer composer, Function0<Object> initial) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.INSTANCE) {
            slot = initial.invoke();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    /** A HUD value under its label. */
    public static void statRow(String label, String value, UiModifier modifier, Composer composer, int changed) {
        composer.startNode();
        NodeUpdater.set(Constants.setPolicy, composer, ColumnLayout.columnPolicy(Arrangements.top, Constants.alignCenterHorizontally, composer, 0));
        NodeUpdater.set(Constants.setModifier, composer, modifier);
        text(label, labelColor, 11, composer);
        text(value, ColorValue.white, 20, composer);
        composer.end(true);
    }

    /** A dialog over the screen: title, optional message, optional confirm button and the dismiss button (label, ClickHandler). */
    public static void messageDialog(String title, String message, Pair confirm, Pair dismiss, Object properties, Composer composer, int changed, int defaults) {
        openDialog(title, composer);
        if (message != null) {
            text(message, ColorValue.white, 16, composer);
        }
        openRow(composer);
        if (confirm != null) {
            controlButton((String) confirm.getFirst(), SizeModifiers.size(EmptyModifier.INSTANCE, 120f, 56f), null, (ClickHandler) confirm.getSecond(), composer, 0, 4);
        }
        controlButton((String) dismiss.getFirst(), SizeModifiers.size(EmptyModifier.INSTANCE, 120f, 56f), null, (ClickHandler) dismiss.getSecond(), composer, 0, 4);
        composer.end(true);
        composer.end(true);
    }

    /** Game over: score and level, and the hall of fame's name field and save (then the rank), again and menu. */
    public static void gameOverDialog(GameMode game, Difficulty difficulty, int score, int level, ClickHandler again, ClickHandler menu, Composer composer, int changed) {
        Context context = (Context) composer.consume(LocalsKt.localContext);
        StateHolder name = (StateHolder) remember(composer,
                () -> StateUtils.mutableStateOf(context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("player_name", "")));
        StateHolder rank = (StateHolder) remember(composer, () -> StateUtils.mutableStateOf(0));
        // True until the score is saved.
        StateHolder finished = (StateHolder) remember(composer, () -> StateUtils.mutableStateOf(Boolean.TRUE));
        ClickHandler save = (ClickHandler) remember(composer, () -> new ScoreSubmitter(context, game, score, difficulty, level, name, rank, finished));

        openDialog(UiSupport.stringResource(R.string.msg_game_over, composer), composer);
        text(UiSupport.formatResource(R.string.msg_score, new Object[]{score}, composer), ColorValue.white, 16, composer);
        text(UiSupport.formatResource(R.string.msg_level, new Object[]{level}, composer), ColorValue.white, 16, composer);
        if ((Boolean) finished.getValue()) {
            composer.startReplaceGroup(1);
            TextFieldUi.textField((String) name.getValue(), value -> {
                name.setValue(value);
                return Unit.INSTANCE;
            }, SizeModifiers.width(EmptyModifier.INSTANCE, 248f), composer, 0);
            controlButton(UiSupport.stringResource(R.string.btn_save, composer), SizeModifiers.size(EmptyModifier.INSTANCE, 248f, 56f),
                    null, save, composer, 0, 4);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            int place = (Integer) rank.getValue();
            String saved = place > 0 ? UiSupport.formatResource(R.string.msg_rank, new Object[]{place}, composer)
                    : UiSupport.stringResource(R.string.msg_no_rank, composer);
            text(saved, ColorValue.white, 16, composer);
            composer.end(false);
        }
        openRow(composer);
        controlButton(UiSupport.stringResource(R.string.btn_again, composer), SizeModifiers.size(EmptyModifier.INSTANCE, 120f, 56f), null, again, composer, 0, 4);
        controlButton(UiSupport.stringResource(R.string.btn_menu, composer), SizeModifiers.size(EmptyModifier.INSTANCE, 120f, 56f), null, menu, composer, 0, 4);
        composer.end(true);
        composer.end(true);
    }

    // A dimmed column over the whole screen that takes every touch, with the title; closed by the caller.
    private static void openDialog(String title, Composer composer) {
        openColumn(title, 12f, PointerModifiers.clickable(SharedUtils.drawBehind(UiKt.padding(SizeModifiers.fillMaxSize, 24f, 96f), scope -> {
            DrawScope.drawRect((DrawScope) scope, scrimColor, 0L, 0L, null, 6);
            return Unit.INSTANCE;
        }), () -> Unit.INSTANCE), 24, composer);
    }

    // A centred column of the given spacing under its title; closed by the caller.
    static void openColumn(String title, float spacing, UiModifier modifier, int titleSp, Composer composer) {
        composer.startNode();
        NodeUpdater.set(Constants.setPolicy, composer, ColumnLayout.columnPolicy(new SpacedArrangement(spacing, new Space((byte) 0)), Constants.alignCenterHorizontally, composer, 0));
        NodeUpdater.set(Constants.setModifier, composer, modifier);
        text(title, ColorValue.white, titleSp, composer);
    }

    static void text(String text, long color, int sp, Composer composer) {
        TextUi.text(text, null, color, TextUnits.sp(sp), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 2);
    }

    // A row of buttons or controls; closed by the caller.
    static void openRow(Composer composer) {
        composer.startNode();
        NodeUpdater.set(Constants.setPolicy, composer, RowLayout.rowPolicy(new SpacedArrangement(8f, new Space((byte) 0)), Constants.alignCenterVertically, composer, 0));
        NodeUpdater.set(Constants.setModifier, composer, EmptyModifier.INSTANCE);
    }
}
