/*
 * Exercises SuspendActionRunner across the text-field kinds by building the collaborators each
 * kind needs, calling invoke once or a few times with that kind's input, and checking what comes
 * back. Depending on the kind, the result is an editor's selection, a value handed to a callback,
 * a restyled span, painted colours, or menu items and rows. Fresh objects are built in each test,
 * so no state carries between them except the shared Robolectric application, which supplies the
 * clipboard and string resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The text field kinds: key commands (18), String adapter (1), edit apply (17), link styling (16),
// mouse selection (14), highlight drawing (3), context menu (default) and its rows (4).
@RunWith(RobolectricTestRunner.class)
public class SuspendActionRunnerTextTest {
    /**
     * Supplies the clipboard service and the platform "copy" label used in the mouse and
     * context-menu tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * start == end gives a collapsed cursor, e.g. edit("ab", 2, 2) is a cursor after "b"; start >
     * end keeps the anchor first, as pack(11, 10) does below.
     */
    private static TextEdit edit(String text, int start, int end) {
        return new TextEdit(new AnnotatedText(text), TextRange.pack(start, end));
    }

    /**
     * Every layout uses the same fixed arguments, so offsets measured on it, like the x of offset
     * 8, match what the runner sees.
     */
    private static TextLayout layout(String text, TextSpanStyle style) {
        return new TextLayout(new LayoutInput(text, new TextStyle(style), 3), 1000, 100);
    }

    /**
     * Only the first argument, the colour, is set; the rest are null or zero, so styles differ by
     * colour alone.
     */
    private static TextSpanStyle colored(long color) {
        return new TextSpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0);
    }

    @Test
    public void keyCommandsMoveSelectAndDelete() {
        // The cursor sits at 11, the end of "hello world", so word-left lands on 6 (start of
        // "world"), select-left-char keeps anchor 11 and moves the other end to 10, and
        // delete-previous-word leaves "hello " with the cursor at 6.
        TextEdit value = edit("hello world", 11, 11);
        Ref.ObjectRef changed = new Ref.ObjectRef();
        // Text changes come back only through the callback into changed; movement and selection
        // commands instead update the editor's own selection.
        KeyInputHandler handler = new KeyInputHandler(null, null, new EditProcessor(value), v -> changed.element = v);
        SelectionEditor editor = new SelectionEditor(value, null, new SelectionMemory());
        new SuspendActionRunner(KeyCommand.LEFT_WORD, handler, new Ref.BooleanRef(), (byte) 18).invoke(editor);
        assertEquals(TextRange.pack(6, 6), editor.selection);
        // A fresh editor for each command, so every command starts from the same cursor at 11
        // rather than from the previous result.
        editor = new SelectionEditor(value, null, new SelectionMemory());
        new SuspendActionRunner(KeyCommand.SELECT_LEFT_CHAR, handler, new Ref.BooleanRef(), (byte) 18).invoke(editor);
        assertEquals(TextRange.pack(11, 10), editor.selection);
        editor = new SelectionEditor(value, null, new SelectionMemory());
        new SuspendActionRunner(KeyCommand.DELETE_PREV_WORD, handler, new Ref.BooleanRef(), (byte) 18).invoke(editor);
        assertEquals(edit("hello ", 6, 6), changed.element);
    }

    @Test
    public void undoRestoresTheValueBeforeAndRedoReturns() {
        Ref.ObjectRef changed = new Ref.ObjectRef();
        KeyInputHandler handler = new KeyInputHandler(null, null, null, v -> changed.element = v);
        // Seeds the history with "a" so undo has something to return to; redo then gives back
        // "ab", which shows undo kept the value it replaced.
        handler.undoManager.record(edit("a", 1, 1));
        TextEdit now = edit("ab", 2, 2);
        new SuspendActionRunner(KeyCommand.UNDO, handler, null, (byte) 18).invoke(new SelectionEditor(now, null, new SelectionMemory()));
        assertEquals(edit("a", 1, 1), changed.element);
        new SuspendActionRunner(KeyCommand.REDO, handler, null, (byte) 18).invoke(new SelectionEditor(edit("a", 1, 1), null, new SelectionMemory()));
        assertEquals(now, changed.element);
    }

    @Test
    public void stringAdapterReportsOnlyTextChanges() {
        List<Object> texts = new ArrayList<>();
        StateHolder text = new StateHolder("ab");
        // The first invoke keeps the text "ab" and only moves the cursor, so nothing is reported;
        // the second changes it to "abc", which is both reported and written into the holder.
        SuspendActionRunner adapter = new SuspendActionRunner((Counter) texts::add, new StateHolder(null), text, (byte) 1);
        adapter.invoke(edit("ab", 1, 1));
        adapter.invoke(edit("abc", 3, 3));
        assertEquals(List.of("abc"), texts);
        assertEquals("abc", text.getValue());
    }

    @Test
    public void editsAreAppliedAndHandedToTheInputSessionAndCaller() {
        Ref.ObjectRef session = new Ref.ObjectRef();
        session.element = new TextInputSession();
        Ref.ObjectRef result = new Ref.ObjectRef();
        // Committing "c" at the cursor after "ab" gives "abc" with the cursor at 3; the very same
        // object reaches the caller and the session, as assertSame checks.
        new SuspendActionRunner(new EditProcessor(edit("ab", 2, 2)), (Counter) v -> result.element = v, session, (byte) 17)
                .invoke(List.of(new CommitTextCommand(1, "c")));
        assertEquals(edit("abc", 3, 3), result.element);
        assertSame(result.element, ((TextInputSession) session.element).shown);
    }

    @Test
    public void onlyTheSpanRightAfterTheLinkTakesTheLinkStyle() {
        AnnotatedRange link = new AnnotatedRange("url", 0, 4);
        TextSpanStyle style = colored(0xff0000ffL);
        // The styler holds a flag in the BooleanRef: a span seen before the link passes unchanged,
        // the link itself passes and arms the flag, the next span takes the link style over the
        // same range, and the flag is spent after that one span.
        SuspendActionRunner styler = new SuspendActionRunner(new Ref.BooleanRef(), link, style);
        AnnotatedRange span = new AnnotatedRange(colored(0xff000000L), 0, 4);
        assertSame(span, styler.invoke(span));
        assertSame(link, styler.invoke(link));
        assertEquals(new AnnotatedRange(style, 0, 4), styler.invoke(span));
        assertSame(span, styler.invoke(span));
    }

    @Test
    public void mousePressSelectsTheWordUnderItAndConsumesTheChange() {
        TextLayout layout = layout("hello world", colored(0xff000000L));
        Session session = new Session(new StateHolder(edit("hello world", 0, 0)), context.getSystemService(ClipboardManager.class));
        session.drawState = new DrawState(new LayoutHolder(layout), 0L);
        // The x of offset 8 lies inside "world", and y 5 is within the first line.
        float x = layout.paragraphs.layout.getPrimaryHorizontal(8);
        // Packs the point into one long, the raw float bits of x in the high 32 bits and of y in
        // the low 32; the mask stops y's sign bit from spreading into x.
        PointerInputChange change = new PointerInputChange((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(5f) & 0xffffffffL);
        Ref.BooleanRef handled = new Ref.BooleanRef();
        // WORD adjustment widens the press at offset 8 to the whole word, 6..11.
        new SuspendActionRunner(new MouseSelectionObserver(session), SelectionAdjustment.WORD, handled, (byte) 14).invoke(change);
        assertEquals(TextRange.pack(6, 11), session.currentValue().selection);
        assertTrue(change.consumed && handled.element);
    }

    @Test
    public void highlightThenPreviewRangeIsPaintedBeforeTheText() {
        List<Integer> paths = new ArrayList<>();
        DrawScope scope = new DrawScope();
        scope.canvas = new android.graphics.Canvas() {
            @Override public void drawPath(Path path, android.graphics.Paint paint) {
                paths.add(paint.getColor());
            }
        };
        // The second DrawState argument is the highlight colour, green here, while the text colour
        // 0xff336699 comes from the layout's style.
        DrawState state = new DrawState(new LayoutHolder(layout("hello", colored(0xff336699L))), 0xff00ff00L);
        SuspendActionRunner draw = new SuspendActionRunner(state, edit("hello", 0, 0), new SpanState(), (byte) 3);
        state.highlightRange.setValue(new TextRange(TextRange.pack(0, 2)));
        state.previewRange.setValue(new TextRange(TextRange.pack(1, 3)));
        // With both ranges set only one path is painted, in the highlight colour; once the
        // highlight is emptied to range 0, the next draw paints the preview in the text colour
        // with alpha 0xff / 5 = 0x33.
        draw.invoke(scope);
        state.highlightRange.setValue(new TextRange(0L));
        draw.invoke(scope);
        // The preview is the text colour at a fifth of its alpha.
        assertEquals(List.of(0xff00ff00, 0x33336699), paths);
    }

    @Test
    public void contextMenuOffersWhatTheSelectionAllowsAndItsRowsCopy() {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // Selection 0..5 covers "hello", which is what the copy row should put on the clipboard.
        Session session = new Session(new StateHolder(edit("hello world", 0, 5)), clipboard);
        MenuBuilder menu = new MenuBuilder();
        new SuspendActionRunner(session, GlobalScope.INSTANCE, context, (byte) 19).invoke(menu);
        List<Object> ids = new ArrayList<>();
        for (Object item : menu.items) {
            ids.add(item instanceof TextItem ? ((TextItem) item).id : item);
        }
        // No paste while the clipboard is empty, no autofill over a selection.
        assertEquals(List.of(SeparatorItem.INSTANCE, Numbers.CUT, Numbers.COPY, Numbers.SELECT_ALL, SeparatorItem.INSTANCE), ids);

        ViewBuilder rows = new ViewBuilder();
        ContextMenuState open = new ContextMenuState();
        // Turns the menu into rows: index 0 is the separator, index 1 the cut row, and index 2 the
        // copy row as a Triple whose first item gives the label and whose third runs the action.
        new SuspendActionRunner(menu, context, open, (byte) 4).invoke(rows);
        assertSame(ComposableLambdas.separator, rows.items.get(0));
        Triple copy = (Triple) rows.items.get(2);
        assertEquals(context.getString(android.R.string.copy), ((Function0) copy.getFirst()).invoke());
        ((Function0) copy.getThird()).invoke();
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Running a row's action also closes the menu state.
        assertFalse(open.open);
    }
}
