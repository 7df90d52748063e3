/*
 * Implements many small one-argument callbacks in a single class: a byte tag set by the
 * constructor picks which branch `invoke` runs, and three untyped fields hold the values that
 * branch captured. Each branch casts the captures and the argument to the types it expects. The
 * branches cover text editing (key commands, edit processing, selection, highlight drawing,
 * context menus), a falling-block game screen (board drawing, saved difficulty, starting a
 * multiplayer link), lifecycle observers, scrolling, focus search, and preference bookkeeping. Tag
 * 18 hands off to `applyKeyCommand`, which turns one key command into a cursor move, selection
 * change, clipboard call, edit or undo step. The tag and the capture types have to match, or the
 * first `invoke` fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Any tag that no case names, such as 19, falls through to the default branch, which builds the
 * text context menu.
 */
public final class SuspendActionRunner implements Counter {
    /**
     * Picks the branch in `invoke`. The typed constructors fix it at 2, 8 or 16, and the general
     * constructor takes it from the caller.
     */
    public final byte switching_field;
    /**
     * The three capture slots have no fixed type. Each branch of `invoke` reads them as its own
     * types, and the order differs by branch: tag 16 keeps its flag in the third slot.
     */
    public final Object first$Source;
    public final Object second$Source;
    public final Object third$Source;

    /**
     * Fills the scroll branch (tag 2) with node, job and animator. The lock parameter is not
     * stored.
     */
    public SuspendActionRunner(final ScrollNode node, final ScrollLock lock, final Job job, final ScrollAnimator animator) {
        super();
        this.switching_field = 2;
        this.first$Source = node;
        this.second$Source = job;
        this.third$Source = animator;
    }

    /**
     * General constructor. `kind` must be one of the tags handled in `invoke`, and the three
     * objects must be the types that branch casts them to. Tag 18, for example, needs a
     * KeyCommand, a KeyInputHandler and a BooleanRef.
     */
    public SuspendActionRunner(final Object first, final Object second, final Object third, final byte kind) {
        super();
        this.switching_field = kind;
        this.first$Source = first;
        this.second$Source = second;
        this.third$Source = third;
    }

    /**
     * Fills the preference branch (tag 8) with the id, group name and group key. The `keys`
     * argument is not kept.
     */
    public SuspendActionRunner(final PreferenceKeys keys, final String id, final String groupName, final PreferenceKey groupKey) {
        super();
        this.switching_field = 8;
        this.first$Source = id;
        this.second$Source = groupName;
        this.third$Source = groupKey;
    }

    /**
     * Fills the span-restyle branch (tag 16). The flag goes into the third slot and the expected
     * range into the first, so the slot order differs from the parameter order.
     */
    public SuspendActionRunner(final Ref.BooleanRef changed, final AnnotatedRange expected, final TextSpanStyle style) {
        super();
        this.switching_field = 16;
        this.third$Source = changed;
        this.first$Source = expected;
        this.second$Source = style;
    }

    /**
     * Runs one key command on the editor by its ordinal, from 0 to 48. Every known command returns
     * Unit, including commands that change nothing. An unknown ordinal calls
     * Assertions.unreachable and returns null. Clipboard, multi-command, newline, tab and
     * undo/redo commands work through `handler`. The `consumed` flag is written only by newline
     * and tab in single-line mode.
     */
    private final Object applyKeyCommand(final Object o) {
        final KeyCommand command = (KeyCommand) this.first$Source;
        final KeyInputHandler handler = (KeyInputHandler) this.second$Source;
        final Ref.BooleanRef consumed = (Ref.BooleanRef) this.third$Source;
        final SelectionEditor editor = (SelectionEditor) o;
        final int ordinal = command.ordinal();
        final Unit unit = Unit.INSTANCE;
        TextEdit restored = null;
        switch (ordinal) {
            // Horizontal left. A collapsed cursor steps one position left. A range collapses to
            // its visual left edge: the smaller end for LTR text, the larger for RTL. For example,
            // selection 3..7 in LTR text becomes 3..3. Empty text leaves the selection alone.
            case 0:
                editor.memory.cachedX = null;
                // An empty text skips the move, but cachedX has already been cleared above.
                if (editor.text.text.length() > 0) {
                    if (TextRange.isCollapsed(editor.selection)) {
                        editor.moveCursorLeft();
                        return unit;
                    }
                    final boolean ltr = editor.isLtr();
                    final long selection = editor.selection;
                    if (ltr) {
                        final int start = TextRange.min(selection);
                        editor.setSelection(start, start);
                        return unit;
                    }
                    final int end = TextRange.max(selection);
                    editor.setSelection(end, end);
                }
                break;
            // Mirror of case 0. A collapsed cursor steps right, and a range collapses to its
            // visual right edge: the larger end for LTR, the smaller for RTL.
            case 1:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (TextRange.isCollapsed(editor.selection)) {
                        editor.moveCursorRight();
                        return unit;
                    }
                    final boolean ltr = editor.isLtr();
                    final long selection = editor.selection;
                    if (ltr) {
                        final int end = TextRange.max(selection);
                        editor.setSelection(end, end);
                        return unit;
                    }
                    final int start = TextRange.min(selection);
                    editor.setSelection(start, start);
                    return unit;
                }
                break;
            // Word move to the visual left: the previous word offset in LTR text, the next in RTL.
            // `before` and `after` read the same string, so both length checks give the same
            // result. A null offset means there is no word boundary to go to, and the selection
            // stays as it is.
            case 2: {
                final SelectionMemory memory = editor.memory;
                memory.cachedX = null;
                final AnnotatedText text = editor.text;
                final String before = text.text;
                final String after = text.text;
                if (before.length() > 0) {
                    if (editor.isLtr()) {
                        memory.cachedX = null;
                        if (after.length() > 0) {
                            final Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                final int position = offset.intValue();
                                editor.setSelection(position, position);
                                return unit;
                            }
                        }
                        break;
                    }
                    memory.cachedX = null;
                    if (after.length() > 0) {
                        final Number offset = editor.nextWordOffset();
                        if (offset != null) {
                            final int position = offset.intValue();
                            editor.setSelection(position, position);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Mirror of case 2: the next word offset in LTR text, the previous in RTL.
            case 3: {
                final SelectionMemory memory = editor.memory;
                memory.cachedX = null;
                final AnnotatedText text = editor.text;
                final String before = text.text;
                final String after = text.text;
                if (before.length() > 0) {
                    if (editor.isLtr()) {
                        memory.cachedX = null;
                        if (after.length() > 0) {
                            final Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                final int position = offset.intValue();
                                editor.setSelection(position, position);
                                return unit;
                            }
                        }
                        break;
                    }
                    memory.cachedX = null;
                    if (after.length() > 0) {
                        final Number offset = editor.previousWordOffset();
                        if (offset != null) {
                            final int position = offset.intValue();
                            editor.setSelection(position, position);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Cases 4 to 7 leave the empty-text check and any cachedX reset to the editor methods
            // themselves.
            case 4:
                editor.moveToPreviousParagraph();
                return unit;
            case 5:
                editor.moveToNextParagraph();
                return unit;
            case 6:
                editor.moveToLineStart();
                return unit;
            case 7:
                editor.moveToLineEnd();
                return unit;
            // Line start or end on the visual left: start of line in LTR text, end of line in RTL.
            // Case 9 is the mirror.
            case 8:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                        return unit;
                    }
                    editor.moveToLineEnd();
                    return unit;
                }
                break;
            case 9:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                        return unit;
                    }
                    editor.moveToLineStart();
                    return unit;
                }
                break;
            // Moves one line up by asking `lineOffset` with -1 on the current layout. These line
            // moves, and the page moves in 13 and 14, do not clear cachedX. That leaves the value
            // in place across repeated vertical moves. With no layout yet, nothing moves.
            case 10:
                if (editor.text.text.length() > 0) {
                    final TextLayout layout = editor.layout;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, -1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 11:
                if (editor.text.text.length() > 0) {
                    final TextLayout layout = editor.layout;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, 1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            // These two ordinals do nothing and return Unit.
            case 12:
            case 48:
                break;
            // Moves one page up through the layout holder, using -1. Case 14 moves down with +1.
            // Both need a layout holder and do nothing without one.
            case 13:
                if (editor.text.text.length() > 0) {
                    final LayoutHolder layoutHolder = editor.layoutHolder;
                    if (layoutHolder != null) {
                        final int offset = editor.pageOffset(layoutHolder, -1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 14:
                if (editor.text.text.length() > 0) {
                    final LayoutHolder layoutHolder = editor.layoutHolder;
                    if (layoutHolder != null) {
                        final int offset = editor.pageOffset(layoutHolder, 1);
                        editor.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            // Collapses the cursor to offset 0. Case 16 collapses it to the text length, so for
            // "abc" the result is 3..3.
            case 15:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    editor.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16: {
                editor.memory.cachedX = null;
                final AnnotatedText text = editor.text;
                if (text.text.length() > 0) {
                    final int length = text.text.length();
                    editor.setSelection(length, length);
                    return unit;
                }
                break;
            }
            // Cases 17 to 19 hand copy, paste and cut to the handler's selection manager, with no
            // empty-text check here.
            case 17:
                handler.selectionManager.copy(false);
                return unit;
            case 18:
                handler.selectionManager.paste();
                return unit;
            case 19:
                handler.selectionManager.cut();
                return unit;
            // Cases 20 to 25 ask the editor for a list of edit commands built from a lambda tag
            // and apply them through the handler. A null list means there is nothing to apply, and
            // the case still ends with Unit.
            case 20: {
                final List list = editor.commandsFor(new CommandLambdas((byte) 27));
                if (list != null) {
                    handler.applyCommands(list);
                    return unit;
                }
                break;
            }
            case 21: {
                final List list = editor.commandsFor(new CommandLambdas((byte) 28));
                if (list != null) {
                    handler.applyCommands(list);
                    return unit;
                }
                break;
            }
            case 22: {
                final List list = editor.commandsFor(new CommandLambdas((byte) 29));
                if (list != null) {
                    handler.applyCommands(list);
                    return unit;
                }
                break;
            }
            case 23: {
                final List list = editor.commandsFor(new EditCommandLambdas((byte) 0));
                if (list != null) {
                    handler.applyCommands(list);
                    return unit;
                }
                break;
            }
            case 24: {
                final List list = editor.commandsFor(new EditCommandLambdas((byte) 1));
                if (list != null) {
                    handler.applyCommands(list);
                    return unit;
                }
                break;
            }
            case 25: {
                final List list = editor.commandsFor(new EditCommandLambdas((byte) 2));
                if (list != null) {
                    handler.applyCommands(list);
                    return unit;
                }
                break;
            }
            // Select all: 0 to the text length. Empty text keeps the current selection.
            case 26: {
                editor.memory.cachedX = null;
                final AnnotatedText text = editor.text;
                if (text.text.length() > 0) {
                    editor.setSelection(0, text.text.length());
                    return unit;
                }
                break;
            }
            // Cases 27 onward repeat the moves above and then call extendSelection. Unlike the
            // plain moves, extendSelection runs even when the text is empty or no layout exists.
            case 27:
                editor.moveCursorLeft();
                editor.extendSelection();
                return unit;
            case 28:
                editor.moveCursorRight();
                editor.extendSelection();
                return unit;
            case 29:
                if (editor.text.text.length() > 0) {
                    final TextLayout layout = editor.layout;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return unit;
            case 30:
                if (editor.text.text.length() > 0) {
                    final TextLayout layout = editor.layout;
                    if (layout != null) {
                        final int offset = editor.lineOffset(layout, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return unit;
            case 31:
                if (editor.text.text.length() > 0) {
                    final LayoutHolder layoutHolder = editor.layoutHolder;
                    if (layoutHolder != null) {
                        final int offset = editor.pageOffset(layoutHolder, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return unit;
            case 32:
                if (editor.text.text.length() > 0) {
                    final LayoutHolder layoutHolder = editor.layoutHolder;
                    if (layoutHolder != null) {
                        final int offset = editor.pageOffset(layoutHolder, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                return unit;
            // Extends to the start of the text. On empty text only extendSelection runs.
            case 33:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.extendSelection();
                return unit;
            case 34: {
                editor.memory.cachedX = null;
                final AnnotatedText text = editor.text;
                if (text.text.length() > 0) {
                    final int length = text.text.length();
                    editor.setSelection(length, length);
                }
                editor.extendSelection();
                return unit;
            }
            // Word extend. In LTR text this goes to the next word and in RTL to the previous, so
            // it pairs with case 3. Case 36 pairs with case 2.
            case 35: {
                final SelectionMemory memory = editor.memory;
                memory.cachedX = null;
                final AnnotatedText text = editor.text;
                final String before = text.text;
                final String after = text.text;
                if (before.length() > 0) {
                    if (editor.isLtr()) {
                        memory.cachedX = null;
                        if (after.length() > 0) {
                            final Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                final int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    } else {
                        memory.cachedX = null;
                        if (after.length() > 0) {
                            final Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                final int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    }
                }
                editor.extendSelection();
                return unit;
            }
            case 36: {
                final SelectionMemory memory = editor.memory;
                memory.cachedX = null;
                final AnnotatedText text = editor.text;
                final String before = text.text;
                final String after = text.text;
                if (before.length() > 0) {
                    if (editor.isLtr()) {
                        memory.cachedX = null;
                        if (after.length() > 0) {
                            final Number offset = editor.previousWordOffset();
                            if (offset != null) {
                                final int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    } else {
                        memory.cachedX = null;
                        if (after.length() > 0) {
                            final Number offset = editor.nextWordOffset();
                            if (offset != null) {
                                final int position = offset.intValue();
                                editor.setSelection(position, position);
                            }
                        }
                    }
                }
                editor.extendSelection();
                return unit;
            }
            // Cases 37 to 40 extend by paragraph or line edge, calling the same editor moves as
            // cases 4 to 7.
            case 37:
                editor.moveToPreviousParagraph();
                editor.extendSelection();
                return unit;
            case 38:
                editor.moveToNextParagraph();
                editor.extendSelection();
                return unit;
            case 39:
                editor.moveToLineStart();
                editor.extendSelection();
                return unit;
            case 40:
                editor.moveToLineEnd();
                editor.extendSelection();
                return unit;
            // Cases 41 and 42 extend to the visual left or right line edge, matching 8 and 9. The
            // edge is picked from the text direction before extendSelection runs.
            case 41:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                    } else {
                        editor.moveToLineEnd();
                    }
                }
                editor.extendSelection();
                return unit;
            case 42:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                    } else {
                        editor.moveToLineStart();
                    }
                }
                editor.extendSelection();
                return unit;
            // Collapses to the value in the low 32 bits of the packed selection. For example, a
            // packed value of (2 << 32) | 9 gives 9..9.
            case 43:
                editor.memory.cachedX = null;
                if (editor.text.text.length() > 0) {
                    final long selection = editor.selection;
                    final int end = (int) (selection & 0xffffffffL);
                    editor.setSelection(end, end);
                    return unit;
                }
                break;
            // Enter. Multi-line fields commit a "\n" through the handler as one CommitTextCommand.
            // Single-line fields run the configured IME action and store the action result in
            // `consumed`.
            case 44: {
                if (!handler.singleLine) {
                    handler.applyCommands(CollectionsKt.listOf(new CommitTextCommand(1, "\n")));
                    return unit;
                }
                final KeyboardActionRunner runner = handler.state.actionRunner;
                final int imeAction = handler.imeAction;
                consumed.element = runner.scope.actions.perform(imeAction);
                return unit;
            }
            // Tab. Multi-line fields insert "\t". Single-line fields set `consumed` to false,
            // reporting that the key was not handled.
            case 45:
                if (!handler.singleLine) {
                    handler.applyCommands(CollectionsKt.listOf(new CommitTextCommand(1, "\t")));
                    return unit;
                }
                consumed.element = false;
                return unit;
            // Undo first records a copy of the current state on the undo stack. It then pops the
            // top entry only if another entry lies under it, so a lone entry is never undone. The
            // popped entry goes onto the redo stack and its text length is taken from storedChars.
            // The entry now on top is sent to onValueChange.
            case 46: {
                handler.undoManager.record(TextEdit.copyOf(editor.original, editor.text, editor.selection, 4));
                final UndoManager undo = handler.undoManager;
                final Builders top = undo.undoStack;
                if (top != null) {
                    // `Builders` works as a linked stack node: `value` holds the TextEdit and
                    // `next` the node below.
                    final Builders previous = (Builders) top.next;
                    if (previous != null) {
                        undo.undoStack = previous;
                        undo.storedChars -= ((TextEdit) top.value).text.text.length();
                        final TextEdit current = (TextEdit) top.value;
                        final Builders redo = undo.redoStack;
                        undo.redoStack = new Builders(redo, current, (byte) 23);
                        restored = (TextEdit) previous.value;
                    }
                }
                // When nothing was popped, no value change is sent and the command still returns
                // Unit.
                if (restored != null) {
                    handler.onValueChange.invoke(restored);
                    return unit;
                }
                break;
            }
            // Redo pops the redo stack and pushes the entry back on the undo stack, adding its
            // text length to storedChars. It then sends that entry to onValueChange. An empty redo
            // stack changes nothing.
            case 47: {
                final UndoManager undo = handler.undoManager;
                final Builders redo = undo.redoStack;
                if (redo != null) {
                    undo.redoStack = (Builders) redo.next;
                    final TextEdit current = (TextEdit) redo.value;
                    final Builders top = undo.undoStack;
                    undo.undoStack = new Builders(top, current, (byte) 23);
                    final int storedChars = undo.storedChars;
                    undo.storedChars = current.text.text.length() + storedChars;
                    restored = (TextEdit) redo.value;
                }
                if (restored != null) {
                    handler.onValueChange.invoke(restored);
                    return unit;
                }
                break;
            }
            // An ordinal outside 0 to 48 reaches here.
            default:
                Assertions.unreachable();
                return null;
        }
        return unit;
    }

    /**
     * Copies the three captures into locals and dispatches on the tag. The cases are not in
     * numeric order, and the default branch sits before case 11, which Java allows since labels
     * match by value and not by position.
     */
    @Override
    public final Object invoke(final Object o) {
        final Object first$Source = this.first$Source;
        final Object second$Source = this.second$Source;
        final Object third$Source = this.third$Source;
        final Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            // Applies a list of edit commands through the EditProcessor. If `pending` currently
            // holds an input session, the session is updated with the result first. Then the
            // result goes to onResult. `pending` is read on every call, so a session set after
            // construction is seen.
            case 17: {
                final EditProcessor builder = (EditProcessor) first$Source;
                final Counter onResult = (Counter) second$Source;
                final Ref.ObjectRef pending = (Ref.ObjectRef) third$Source;
                final List list = (List) o;
                final TextInputSession holder = (TextInputSession) pending.element;
                final TextEdit edit = builder.apply(list);
                if (holder != null) {
                    holder.update(null, edit);
                }
                onResult.invoke(edit);
                return unit;
            }
            case 18:
                return applyKeyCommand(o);
            // Meant as a mapping step over annotated ranges, with `changed` carrying state from
            // one call to the next. When the previous range equaled `expected`, and the current
            // range is a TextSpanStyle with the same bounds, the current range is replaced by
            // `style`. The flag is then set to whether the current range equals `expected`. For
            // example, with ranges A(0,5) and B(0,5), where expected equals A, A passes unchanged
            // and sets the flag, and then B is replaced.
            case 16: {
                final Ref.BooleanRef changed = (Ref.BooleanRef) third$Source;
                final AnnotatedRange expected = (AnnotatedRange) first$Source;
                final TextSpanStyle style = (TextSpanStyle) second$Source;
                final AnnotatedRange range = (AnnotatedRange) o;
                AnnotatedRange result;
                if (changed.element) {
                    final Object item = range.annotation;
                    final int end = range.end;
                    final int start = range.start;
                    if (item instanceof TextSpanStyle && start == expected.start && end == expected.end) {
                        TextSpanStyle replacement = style;
                        // A null style is replaced by a TextSpanStyle built from the constructor's
                        // default-style arguments, so the range always gets a non-null annotation.
                        if (style == null) {
                            replacement = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        result = new AnnotatedRange(replacement, start, end);
                    }
                    else {
                        result = range;
                    }
                }
                else {
                    result = range;
                }
                changed.element = expected.equals(range);
                return result;
            }
            // Draws the game board. A cell's side is the draw width divided by 10, and everything
            // is placed in whole cells from the top-left. Sizes and points are packed longs with
            // the x float's bits in the high 32 and the y float's bits in the low 32. For example,
            // a 300-wide area gives 30-pixel cells.
            case 15: {
                final TetrisGame game = (TetrisGame) first$Source;
                final GameConfig config = (GameConfig) second$Source;
                final IntState frames = (IntState) third$Source;
                final DrawScope drawScope = (DrawScope) o;
                drawScope.getClass();
                frames.getIntValue();
                final boolean showGhost = config.showGhost;
                final ColorValue[] palette = GameScreenKt.palette;
                final float cell = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 10.0F;
                DrawScope.drawRect(drawScope, GameScreenKt.overlayColor, 0L, 0L, null, 126);
                // Nine vertical and nineteen horizontal grid lines mark the inner cell borders.
                // The outer edges get no line. With 30-pixel cells, vertical lines fall at x = 30,
                // 60, up to 270.
                for (int column = 1; column < 10; ++column) {
                    final long lineColor = GameScreenKt.surfaceColor;
                    final float x = column * cell;
                    final long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    final float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                    DrawScope.drawLine(drawScope, lineColor, start,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                            0.0F, 0, 504);
                }
                for (int row = 1; row < 20; ++row) {
                    final long lineColor = GameScreenKt.surfaceColor;
                    final float y = row * cell;
                    final long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    final long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.size() >> 32)));
                    DrawScope.drawLine(drawScope, lineColor, start, Float.floatToRawIntBits(y) & 0xffffffffL | width << 32, 0.0F, 0, 504);
                }
                // Rows 0 and 1 are hidden above the visible board
                for (int row = 2; row < 22; ++row) {
                    final boolean contains = game.clearingRows.contains(row);
                    for (int column = 0; column < 10; ++column) {
                        final int cellValue = game.board[row][column];
                        if (cellValue != 0) {
                            // A cell value of 0 means empty. Other values index the palette
                            // directly, and rows being cleared are drawn white instead.
                            GameScreenKt.drawBlock(drawScope, column * cell, (row - 2) * cell, cell, contains ? ColorValue.white : palette[cellValue].value);
                        }
                    }
                }
                // A negative pieceType means there is no active piece. The piece colour is
                // palette[pieceType + 1], so board cells and pieces share one palette with type t
                // at index t + 1.
                final int pieceType = game.pieceType;
                if (pieceType >= 0) {
                    // The offsets array for one type and rotation holds four (x, y) pairs, one for
                    // each block, read as offsets[2b] and offsets[2b + 1].
                    final int[] offsets = TetrisGame.ROTATION_OFFSETS[pieceType][game.rotation];
                    final long pieceColor = palette[pieceType + 1].value;
                    // The ghost drops from the piece's row while canPlace accepts the next row
                    // down. For example, a piece at row 5 that first collides at row 18 gives
                    // ghostY = 17.
                    int ghostY = game.pieceY;
                    if (pieceType >= 0) {
                        while (game.canPlace(game.pieceType, game.rotation, game.pieceX, ghostY + 1)) {
                            ++ghostY;
                        }
                    }
                    // The ghost is an outline at half alpha, inset 10% of a cell with an 80% side.
                    // It is not drawn for blocks in the two hidden rows (negative y), after game
                    // over, or when showGhost is off.
                    for (int block = 0; block < 4; ++block) {
                        final float x = (game.pieceX + offsets[block * 2]) * cell;
                        final float y = (ghostY + offsets[block * 2 + 1] - 2) * cell;
                        if (showGhost && y >= 0.0F && !game.gameOver) {
                            final long ghostColor = ColorValue.withAlpha(pieceColor, 0.5F);
                            final float inset = 0.1F * cell;
                            final long topLeft = (long) Float.floatToRawIntBits(x + inset) << 32 | Float.floatToRawIntBits(y + inset) & 0xffffffffL;
                            final float side = 0.8F * cell;
                            final long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                            DrawScope.drawRect(drawScope, ghostColor, topLeft, size, new Stroke(cell * 0.07F, 0.0F, 0, 0, 30), 104);
                        }
                    }
                    // The live piece is drawn after the ghost, so where they overlap the solid
                    // blocks cover the outline. Blocks still in the hidden rows are skipped.
                    for (int block = 0; block < 4; ++block) {
                        final float y = (game.pieceY + offsets[block * 2 + 1] - 2) * cell;
                        if (y >= 0.0F) {
                            GameScreenKt.drawBlock(drawScope, (game.pieceX + offsets[block * 2]) * cell, y, cell, pieceColor);
                        }
                    }
                }
                // Pending garbage is drawn as a bar at the bottom-left edge: one cell high per
                // line, capped at the board height, and 14% of a cell wide. For example, 3 lines
                // with 30-pixel cells give a bar 90 high and 4.2 wide, with its top 90 above the
                // bottom.
                final int pendingGarbage = game.pendingGarbage;
                if (pendingGarbage > 0) {
                    float barHeight = pendingGarbage * cell;
                    final float boardHeight = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                    if (barHeight > boardHeight) {
                        barHeight = boardHeight;
                    }
                    final long barColor = palette[5].value;
                    final float top = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) - barHeight;
                    final long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    final long size = (long) Float.floatToRawIntBits(cell * 0.14F) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                    DrawScope.drawRect(drawScope, barColor, topLeft, size, null, 120);
                }
                return unit;
            }
            // Mouse drag handler. When the session is enabled, has text and has a layout, the
            // selection follows the pointer using the given adjustment. The pointer change is then
            // consumed and `handled` is set. Otherwise the change is left for others.
            case 14: {
                final MouseSelectionObserver gesture = (MouseSelectionObserver) first$Source;
                final SelectionAdjustment adjustment = (SelectionAdjustment) second$Source;
                final Ref.BooleanRef handled = (Ref.BooleanRef) third$Source;
                final PointerInputChange change = (PointerInputChange) o;
                final long position = change.position;
                final Session session = (Session) gesture.manager;
                boolean selected = false;
                // An empty text or a disabled session skips selection entirely.
                if (session.enabled() && session.currentValue().text.text.length() != 0) {
                    final DrawState drawState = session.drawState;
                    if (drawState != null && drawState.layoutResult() != null) {
                        gesture.updateSelection(session.currentValue(), position, false, adjustment);
                        selected = true;
                    }
                }
                if (selected) {
                    change.consume();
                    handled.element = true;
                }
                return unit;
            }
            // Draws content clipped to a horizontal band around an aligned label, whose packed
            // size comes from the supplier. The label is placed by the aligner within the width
            // left after start and end padding, then shifted by the start padding. The band runs
            // from a 4 dp gap left of the label to the same gap right of it, clamped to the
            // canvas. Vertically it spans the label height centred on y = 0.
            case 13: {
                final Supplier sizeHolder = (Supplier) first$Source;
                final PaddingValues padding = (PaddingValues) second$Source;
                final HorizontalAlign aligner = (HorizontalAlign) third$Source;
                final ContentDrawScope scope = (ContentDrawScope) o;
                final long packedSize = ((PackedSize) sizeHolder.get()).packed;
                final float width = Float.intBitsToFloat((int) (packedSize >> 32));
                // A zero-width label skips the clip and draws the content as is.
                if (width > 0.0F) {
                    final float gap = scope.toPx(4.0F);
                    final DrawScope canvasScope = scope.canvasScope;
                    final float startPadding = scope.toPx(padding.startPadding(scope.getLayoutDirection()));
                    final float endPadding = scope.toPx(padding.endPadding(scope.getLayoutDirection()));
                    final float left = aligner.align(MathKt.roundToInt(width),
                            MathKt.roundToInt(Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - startPadding - endPadding),
                            scope.getLayoutDirection()) + startPadding;
                    final float halfWidth = width / 2.0F;
                    final float center = left + halfWidth;
                    // For example, left 10, width 40 and a 4-pixel gap give a centre of 30 and a
                    // clip from 6 to 54.
                    float clipLeft = center - halfWidth - gap;
                    if (clipLeft < 0.0F) {
                        clipLeft = 0.0F;
                    }
                    float clipRight = center + halfWidth + gap;
                    final float maxWidth = Float.intBitsToFloat((int) (canvasScope.size() >> 32));
                    if (clipRight > maxWidth) {
                        clipRight = maxWidth;
                    }
                    final float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                    final float top = -height / 2.0F;
                    final float bottom = height / 2.0F;
                    final Layer drawContext = canvasScope.drawContext;
                    final long previousSize = drawContext.currentSize();
                    drawContext.canvas().l();
                    // Errors.restore runs in finally, so the draw context is restored with its
                    // earlier size even if drawContent throws.
                    try {
                        ((Layer) ((DrawTransform) drawContext.transform).owner).canvas().e(clipLeft, top, clipRight, bottom, 0);
                        scope.drawContent();
                    } finally {
                        Errors.restore(drawContext, previousSize);
                    }
                }
                else {
                    scope.drawContent();
                }
                return unit;
            }
            // Collects the observers of `o` when `o` is in the changed set. The observations map
            // holds either one ScopeUpdate or a Group of them. Each one found is added to a list
            // in `collected`, and the list is created on first use.
            case 12: {
                final Set set = (Set) first$Source;
                final Scope scope = (Scope) second$Source;
                final Ref.ObjectRef collected = (Ref.ObjectRef) third$Source;
                if (set.contains(o)) {
                    final Object found = scope.observations.get(o);
                    if (found != null) {
                        if (found instanceof Group) {
                            final Group group = (Group) found;
                            final Object[] elements = group.values;
                            final long[] metadata = group.metadata;
                            // Metadata words 0 to length-2 are scanned, and slot s of word i maps
                            // to element index i * 8 + s.
                            final int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                // Each metadata word holds eight slot bytes; a byte below 0x80 marks a full slot
                                while (true) {
                                    long slots = metadata[index];
                                    // Skips a word when each of its eight bytes has the top bit
                                    // set and the bottom bit clear, because none of them can then
                                    // mark a full slot.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Gives 8 for every word before the last one scanned and 7
                                        // for that last word. For example, index 0 with lastIndex
                                        // 2 gives ~(-2) >>> 31 = 0, so count is 8. At index 2, ~0
                                        // >>> 31 = 1, so count is 7, and the scan then returns.
                                        final int count = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; ++slot) {
                                            if ((0xffL & slots) < 128L) {
                                                final ScopeUpdate entry = (ScopeUpdate) elements[(index << 3) + slot];
                                                Object list = collected.element;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    collected.element = list;
                                                }
                                                ((List) list).add(entry);
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            return unit;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        return unit;
                                    }
                                    ++index;
                                }
                            }
                        }
                        else {
                            final ScopeUpdate entry = (ScopeUpdate) found;
                            Object list = collected.element;
                            if (list == null) {
                                list = new ArrayList<>();
                                collected.element = list;
                            }
                            ((List) list).add(entry);
                        }
                    }
                }
                return unit;
            }
            // Adds a start-effect observer, built with a fresh latch, to the owner's lifecycle. It
            // returns a subscription that keeps the owner, the observer and the latch together.
            // The DisposableEffectScope argument is not read.
            case 10: {
                final LifecycleOwner owner = (LifecycleOwner) first$Source;
                final ItemSource source = (ItemSource) second$Source;
                final Counter onItem = (Counter) third$Source;
                final DisposableEffectScope pageSource = (DisposableEffectScope) o;
                final Ref.ObjectRef latch = new Ref.ObjectRef();
                final LifecycleStartEffectObserver collector = new LifecycleStartEffectObserver(source, latch, onItem);
                owner.lifecycle().addObserver(collector);
                return new ItemSubscription(owner, collector, latch);
            }
            // Adds an observer for the given lifecycle event and state holder to the owner's
            // lifecycle, and returns a Subscription holding both.
            case 9: {
                final LifecycleOwner owner = (LifecycleOwner) first$Source;
                final LifecycleEvent event = (LifecycleEvent) second$Source;
                final StateHolder state = (StateHolder) third$Source;
                final DisposableEffectScope pageSource = (DisposableEffectScope) o;
                final LifecycleEventObserver collector = new LifecycleEventObserver(event, state, (byte) 1);
                owner.lifecycle().addObserver(collector);
                return new Subscription(owner, collector, (byte) 2);
            }
            // Keeps ids in per-group string sets, with a total count and the last id written. A
            // repeated last id moves to the new group when its group name changed. A new id is
            // added to groupKey, bumps the count and becomes the last id. The branch always
            // returns null.
            case 8: {
                final String id = (String) first$Source;
                final String groupName = (String) second$Source;
                final PreferenceKey groupKey = (PreferenceKey) third$Source;
                final MutablePreferences prefs = (MutablePreferences) o;
                final Long zero = 0L;
                final PreferenceKey countKey = PreferenceKeys.countKey;
                final PreferenceKey lastIdKey = PreferenceKeys.lastIdKey;
                String evictedGroup = "";
                // Only the most recently written id can be regrouped. Any other id takes the
                // new-id path, even if some group already holds it.
                if (((String) StateKt.getOrDefault(prefs, lastIdKey, "")).equals(id)) {
                    final PreferenceKey currentKey = PreferenceKeys.findGroupKey(prefs, id);
                    if (currentKey != null && !currentKey.name.equals(groupName)) {
                        final PreferenceKey oldKey = PreferenceKeys.findGroupKey(prefs, id);
                        if (oldKey != null) {
                            // Each set is copied, edited and written back with setPreference
                            // rather than changed in place. An old group left empty has its key
                            // removed instead of keeping an empty set.
                            final HashSet oldIds = new HashSet<>((Collection) StateKt.getOrDefault(prefs, oldKey, new HashSet<>()));
                            oldIds.remove(id);
                            if (oldIds.isEmpty()) {
                                prefs.warnIfNotEditable();
                                prefs.preferences.remove(oldKey);
                            }
                            else {
                                prefs.setPreference(oldKey, oldIds);
                            }
                        }
                        final HashSet ids = new HashSet<>((Collection) StateKt.getOrDefault(prefs, groupKey, new HashSet<>()));
                        ids.add(id);
                        prefs.setPreference(groupKey, ids);
                    }
                }
                else {
                    // When the next count would be exactly 30, one id is evicted first. For
                    // example, a count of 29 is cut to 28 by the eviction, then stored as 29 after
                    // the new id is added. Counts already past 30 do not trigger eviction.
                    long count = (Long) StateKt.getOrDefault(prefs, countKey, zero);
                    if (count + 1L == 30L) {
                        final long storedCount = (Long) StateKt.getOrDefault(prefs, countKey, zero);
                        Set evictFrom = new HashSet<>();
                        String smallest = null;
                        // Every Set-valued preference is searched, not only group keys. The id
                        // that sorts first as a string is chosen, ties keep the first one seen,
                        // and the key it came from records the group to rewrite.
                        for (final Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                final Set groupIds = (Set) entry.getValue();
                                for (final String candidate : (Set<String>) groupIds) {
                                    if (smallest != null && smallest.compareTo(candidate) <= 0) {
                                        continue;
                                    }
                                    evictedGroup = ((PreferenceKey) entry.getKey()).name;
                                    smallest = candidate;
                                    evictFrom = groupIds;
                                }
                            }
                        }
                        final HashSet remaining = new HashSet<>(evictFrom);
                        remaining.remove(smallest);
                        evictedGroup.getClass();
                        prefs.setPreference(new PreferenceKey(evictedGroup), remaining);
                        count = storedCount - 1L;
                        prefs.setPreference(countKey, count);
                    }
                    final HashSet ids = new HashSet<>((Collection) StateKt.getOrDefault(prefs, groupKey, new HashSet<>()));
                    ids.add(id);
                    prefs.setPreference(groupKey, ids);
                    prefs.setPreference(countKey, count + 1L);
                    prefs.setPreference(lastIdKey, id);
                }
                return null;
            }
            // `o` is an index into Difficulty.entries. The chosen difficulty is saved by ordinal
            // under "<mode name>_difficulty" in the "settings" shared preferences with apply(),
            // which writes asynchronously. Because the ordinal is saved, reordering Difficulty
            // changes the meaning of saved values.
            case 7: {
                final Context context = (Context) first$Source;
                final GameMode mode = (GameMode) second$Source;
                final StateHolder selected = (StateHolder) third$Source;
                // o must be a valid index into Difficulty.entries.
                final int intValue = (int) o;
                selected.setValue((Difficulty) Difficulty.entries.get(intValue));
                final Difficulty difficulty = (Difficulty) selected.getValue();
                context.getClass();
                mode.getClass();
                difficulty.getClass();
                context.getApplicationContext().getSharedPreferences("settings", 0).edit().putInt(mode.name() + "_difficulty", difficulty.ordinal()).apply();
                return unit;
            }
            // Visitor for a focus search. It returns false for the start node so the search moves
            // past it, and otherwise returns onFound's answer. Reaching the tree root calls
            // PreconditionsKt.report and returns null instead of a Boolean.
            case 6: {
                final ModifierNode start = (ModifierNode) first$Source;
                final FocusTree tree = (FocusTree) second$Source;
                final Counter onFound = (Counter) third$Source;
                final ModifierNode candidate = (ModifierNode) o;
                search:
                {
                    if (Intrinsics.areEqual(candidate, start)) {
                        break search;
                    }
                    if (!Intrinsics.areEqual(candidate, tree.root)) {
                        return ((Boolean) onFound.invoke(candidate)).booleanValue();
                    }
                    PreconditionsKt.report("Focus search landed at the root.");
                    return null;
                }
                return false;
            }
            // Treats durationMs as a packed 2-D value. It is negated when the node scrolls in
            // reverse. Then one half is read as a float and dispatched to the scroll bar: the low
            // 32 bits for a vertical bar, the high 32 for a horizontal one.
            case 5: {
                final ScrollBar scrollBar = (ScrollBar) first$Source;
                final ScrollNode node = (ScrollNode) second$Source;
                final Orientation bar = (Orientation) third$Source;
                final long velocity = ((DelayedAction) o).durationMs;
                long scaled;
                if (node.reverseDirection) {
                    scaled = Offsets.times(velocity, -1.0F);
                }
                else {
                    scaled = Offsets.times(velocity, 1.0F);
                }
                scrollBar.consumer.dispatch(Float.intBitsToFloat((int) (bar == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32)));
                return unit;
            }
            // Copies menu entries into the view builder in order. Text items get an icon only when
            // iconAttr is non-zero. Action items are added only on API 28 and later with a
            // non-null context. Separators add the shared separator content, and any other entry
            // type is skipped.
            case 4: {
                final MenuBuilder itemList = (MenuBuilder) first$Source;
                final Context context = (Context) second$Source;
                final ContextMenuState join = (ContextMenuState) third$Source;
                final ViewBuilder builder = (ViewBuilder) o;
                final List items = itemList.items;
                final int size = items.size();
                for (int index = 0; index < size; ++index) {
                    final ItemEntry entry = (ItemEntry) items.get(index);
                    if (entry instanceof TextItem) {
                        final TextItem textItem = (TextItem) entry;
                        final MenuLabel itemAction = new MenuLabel(textItem, (byte) 9);
                        ItemIcon smallIcon;
                        if (textItem.iconAttr == 0) {
                            smallIcon = null;
                        }
                        else {
                            smallIcon = new ItemIcon(-1930700965, true, new IconHolder(textItem, (byte) 2));
                        }
                        ViewBuilder.addItem(builder, itemAction, smallIcon, new ItemClick(textItem, join, (byte) 12), 6);
                    }
                    else if (entry instanceof ActionItem) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            final ActionItem actionItem = (ActionItem) entry;
                            if (context != null) {
                                final int actionIndex = actionItem.actionIndex;
                                final TextClassification classification = actionItem.classification;
                                final Drawable icon = actionItem.icon;
                                // A negative actionIndex uses the classification itself for the
                                // label and click. Otherwise the RemoteAction at that index is
                                // used and must exist in getActions().
                                if (actionIndex < 0) {
                                    final MenuLabel itemAction = new MenuLabel(classification, (byte) 26);
                                    ItemIcon itemIcon;
                                    if (icon != null) {
                                        itemIcon = new ItemIcon(-1123224187, true, new IconHolder(icon, (byte) 0));
                                    }
                                    else {
                                        itemIcon = null;
                                    }
                                    ViewBuilder.addItem(builder, itemAction, itemIcon, new ItemClick(context, classification, (byte) 20), 6);
                                }
                                else {
                                    final RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    final MenuLabel itemAction = new MenuLabel(remoteAction, (byte) 27);
                                    ItemIcon itemIcon;
                                    if (icon != null) {
                                        itemIcon = new ItemIcon(1106162332, true, new IconHolder(icon, (byte) 1));
                                    }
                                    else {
                                        itemIcon = null;
                                    }
                                    ViewBuilder.addItem(builder, itemAction, itemIcon, new ActionClick(remoteAction, (byte) 7), 6);
                                }
                            }
                        }
                    }
                    else if (entry instanceof SeparatorItem) {
                        builder.items.add(ComposableLambdas.separator);
                    }
                }
                return unit;
            }
            // Draws a text field. Only one highlight is drawn, chosen in this order: the highlight
            // range, then the preview range, then the value's own selection. Range ends are mapped
            // through offsetMap before a path is built, and a range that maps to zero width draws
            // nothing. The text is then painted, clipped to its layout bounds when it overflows
            // and the overflow mode is not 3.
            case 3: {
                final DrawState drawState = (DrawState) first$Source;
                final long valueSelection = ((TextEdit) second$Source).selection;
                final SpanState offsetMap = (SpanState) third$Source;
                final DrawScope drawScope = (DrawScope) o;
                final LayoutHolder layoutHolder = drawState.layoutResult();
                if (layoutHolder != null) {
                    final Canvas canvas = drawScope.drawContext.canvas();
                    final long highlight = ((TextRange) drawState.highlightRange.getValue()).packed;
                    final long preview = ((TextRange) drawState.previewRange.getValue()).packed;
                    final TextLayout layout = layoutHolder.layout;
                    final TextPainter painter = layout.paragraphs;
                    final LayoutInput input = layout.input;
                    final Paint paint = drawState.highlightPaint;
                    final long highlightColor = drawState.highlightColor;
                    if (!TextRange.isCollapsed(highlight)) {
                        paint.s(highlightColor);
                        final int start = offsetMap.mapOffset(TextRange.min(highlight));
                        final int end = offsetMap.mapOffset(TextRange.max(highlight));
                        if (start != end) {
                            canvas.g(layout.pathForRange(start, end), paint);
                        }
                    }
                    else if (!TextRange.isCollapsed(preview)) {
                        // The preview is tinted with the style's text colour at a fifth of its
                        // alpha. For one special colour value, black is used as the base instead.
                        final long textColor = input.style.b();
                        final long baseColor = (textColor != 16L) ? new ColorValue(textColor).value : ColorValue.black;
                        paint.s(ColorValue.withAlpha(baseColor, ColorValue.alphaOf(baseColor) * 0.2F));
                        final int start = offsetMap.mapOffset(TextRange.min(preview));
                        final int end = offsetMap.mapOffset(TextRange.max(preview));
                        if (start != end) {
                            canvas.g(layout.pathForRange(start, end), paint);
                        }
                    }
                    else if (!TextRange.isCollapsed(valueSelection)) {
                        paint.s(highlightColor);
                        final int start = offsetMap.mapOffset(TextRange.min(valueSelection));
                        final int end = offsetMap.mapOffset(TextRange.max(valueSelection));
                        if (start != end) {
                            canvas.g(layout.pathForRange(start, end), paint);
                        }
                    }
                    final boolean clip = layout.hasVisualOverflow() && input.overflow != 3;
                    if (clip) {
                        final long layoutSize = layout.size;
                        // The layout size holds two ints. Each is turned into a float and
                        // repacked, so the clip rectangle spans the full layout width and height.
                        final long width = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        final RectF bounds = Rects.of(0L,
                                Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | width << 32);
                        canvas.l();
                        Canvas.k(canvas, bounds);
                    }
                    final TextSpanStyle spanStyle = input.style.a;
                    final Decoration styleDecoration = spanStyle.decoration;
                    final ForegroundStyle foreground = spanStyle.foreground;
                    final Decoration decoration = styleDecoration == null ? Decoration.NONE : styleDecoration;
                    final ShadowSpec styleShadow = spanStyle.shadow;
                    final ShadowSpec shadow = styleShadow == null ? ShadowSpec.NONE : styleShadow;
                    final PaintStyle styleDraw = spanStyle.drawStyle;
                    final PaintStyle drawStyle = styleDraw == null ? Fill.FILL : styleDraw;
                    // A brush foreground paints with its alpha, or 1 when the foreground is
                    // unspecified. Otherwise a solid colour is used, black when unspecified. The
                    // clip step in finally runs whether painting succeeds or throws.
                    try {
                        final BrushFill brush = foreground.brush();
                        final UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        if (brush != null) {
                            TextDrawing.paintBrush(painter, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decoration, drawStyle);
                        }
                        else {
                            final long color;
                            if (foreground != unspecified) {
                                color = foreground.color();
                            }
                            else {
                                color = ColorValue.black;
                            }
                            painter.paint(canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.i();
                        }
                    }
                }
                return unit;
            }
            // One frame of a scroll animation. The frame delta is negated unless the node scrolls
            // in reverse, then dispatched through the animator. If less was consumed than asked
            // for, the job is cancelled. For example, asking for 20 and consuming 12 cancels with
            // "(12.0 < 20.0)".
            case 2: {
                float direction = -1.0F;
                final ScrollNode node = (ScrollNode) first$Source;
                final Job job = (Job) second$Source;
                final ScrollAnimator animator = (ScrollAnimator) third$Source;
                final float floatValue = ((Float) o).floatValue();
                if (node.reverseDirection) {
                    direction = 1.0F;
                }
                final float delta = direction * floatValue;
                final ScrollMath scrollMath = node.scrollMath;
                final long offset = scrollMath.reverseIfNeeded(scrollMath.toOffset(delta));
                final ScrollMath logic = animator.logic;
                final float consumed = scrollMath.toFloat(scrollMath.reverseIfNeeded(logic.dispatchScroll(logic.scrollScope, offset, 1))) * direction;
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    final CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return unit;
            }
            // Stores a new editor value. onTextChange runs only when the text string differs from
            // the previous text state, so a change to the selection alone does not call it. The
            // old text is read before textState is overwritten.
            case 1: {
                final Counter onTextChange = (Counter) first$Source;
                final StateHolder valueState = (StateHolder) second$Source;
                final StateHolder textState = (StateHolder) third$Source;
                final TextEdit edit = (TextEdit) o;
                valueState.setValue(edit);
                final boolean same = Intrinsics.areEqual((String) textState.getValue(), edit.text.text);
                final AnnotatedText text = edit.text;
                textState.setValue(text.text);
                if (!same) {
                    onTextChange.invoke((Object) text.text);
                }
                return unit;
            }
            // After updating layoutState from the target, applies fieldState.transform to the
            // current value. A different result becomes the new target and node state, stops the
            // running flag, calls the finisher and sets `changed`. An equal result changes
            // nothing.
            case 0: {
                final Animatable fieldState = (Animatable) first$Source;
                final AnimationEndState node = (AnimationEndState) second$Source;
                final Ref.BooleanRef changed = (Ref.BooleanRef) third$Source;
                final LayoutState layoutState = (LayoutState) o;
                Numbers.update(layoutState, fieldState.target);
                final ObservableState current = layoutState.current;
                final Object next = fieldState.transform(current.getValue());
                if (!Intrinsics.areEqual(next, current.getValue())) {
                    fieldState.target.value.setValue(next);
                    node.state.setValue(next);
                    layoutState.running.setValue(Boolean.FALSE);
                    layoutState.finisher.invoke();
                    changed.element = true;
                }
                return unit;
            }
            // Builds the text context menu between two separators. Cut needs a non-empty
            // selection, an editable field and a clipboard. Copy needs a selection and a
            // clipboard. Paste needs an editable field, text on the clipboard and a clipboard.
            // Select all needs a selection shorter than the text. Autofill needs an editable field
            // and a collapsed cursor. Click actions are built even for items that are then left
            // out.
            default: {
                final Session session = (Session) first$Source;
                final CoroutineScope scope = (CoroutineScope) second$Source;
                final Context context = (Context) third$Source;
                final MenuBuilder menu = (MenuBuilder) o;
                final List items = menu.items;
                final SeparatorItem separator = SeparatorItem.INSTANCE;
                items.add(separator);
                // Cut, copy and paste clicks each wrap a MenuTask with the coroutine scope, and
                // labels come from the platform string resources.
                final boolean canCut = !TextRange.isCollapsed(session.currentValue().selection) && session.editable() && session.clipboard != null;
                final MenuTask cutTask = new MenuTask(session, null, (byte) 1);
                final ItemClick cutAction = new ItemClick(scope, cutTask, (byte) 21);
                final Resources cutResources = context.getResources();
                final ClickHandler cutClick = new MenuClick(cutAction, null, (byte) 23);
                if (canCut) {
                    final Object id = Numbers.CUT;
                    final String label = cutResources.getString(android.R.string.cut);
                    items.add(new TextItem(id, label, android.R.attr.actionModeCutDrawable, cutClick));
                }
                final boolean canCopy = !TextRange.isCollapsed(session.currentValue().selection) && session.clipboard != null;
                final MenuTask copyTask = new MenuTask(session, null, (byte) 2);
                final ItemClick copyAction = new ItemClick(scope, copyTask, (byte) 21);
                final Resources copyResources = context.getResources();
                final ClickHandler copyClick = new MenuClick(copyAction, null, (byte) 23);
                if (canCopy) {
                    final Object id = Numbers.COPY;
                    final String label = copyResources.getString(android.R.string.copy);
                    items.add(new TextItem(id, label, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                final boolean canPaste = session.editable() && ((Boolean) session.clipboardHasText.getValue()).booleanValue() && session.clipboard != null;
                final MenuTask pasteTask = new MenuTask(session, null, (byte) 3);
                final ItemClick pasteAction = new ItemClick(scope, pasteTask, (byte) 21);
                final Resources pasteResources = context.getResources();
                final ClickHandler pasteClick = new MenuClick(pasteAction, null, (byte) 23);
                if (canPaste) {
                    final Object id = Numbers.PASTE;
                    final String label = pasteResources.getString(android.R.string.paste);
                    items.add(new TextItem(id, label, android.R.attr.actionModePasteDrawable, pasteClick));
                }
                // For example, "hello" with 0..5 selected has a selection length equal to the text
                // length, so select all is left out.
                final boolean canSelectAll = TextRange.length(session.currentValue().selection) != session.currentValue().text.text.length();
                final SessionAction selectAllAction = new SessionAction(session, (byte) 0);
                final SessionAction selectAllGuard = new SessionAction(session, (byte) 1);
                final Resources selectAllResources = context.getResources();
                final ClickHandler selectAllClick = new MenuClick(selectAllGuard, selectAllAction, (byte) 23);
                if (canSelectAll) {
                    final Object id = Numbers.SELECT_ALL;
                    final String label = selectAllResources.getString(android.R.string.selectAll);
                    items.add(new TextItem(id, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                final MenuCommand autofill = MenuCommand.Autofill;
                final boolean canAutofill = session.editable() && TextRange.isCollapsed(session.currentValue().selection);
                final SessionAction autofillAction = new SessionAction(session, (byte) 2);
                final Resources autofillResources = context.getResources();
                final ClickHandler autofillClick = new MenuClick(autofillAction, null, (byte) 23);
                if (canAutofill) {
                    final Object id = autofill.id;
                    final String label = autofillResources.getString(autofill.labelRes);
                    final int iconAttr = autofill.iconAttr;
                    items.add(new TextItem(id, label, iconAttr, autofillClick));
                }
                items.add(separator);
                return unit;
            }
            // Takes a map of Boolean results. Any false value shows `message` as a long toast and
            // stops. When every value is true, or the map is empty, the multiplayer link starts
            // advertising and discovery, but only from the IDLE state.
            case 11: {
                final GameHost host = (GameHost) first$Source;
                final Context context = (Context) second$Source;
                final String message = (String) third$Source;
                final Map map = (Map) o;
                map.getClass();
                final Iterable values = (Iterable) map.values();
                // The link only starts when every value in the map is true; otherwise the message is shown
                allTrue:
                {
                    // An empty collection skips the loop and goes straight to starting the link.
                    // The do-while ends at the first false value, which falls through to the
                    // toast.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        final Iterator iterator = values.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break allTrue;
                            }
                        } while ((Boolean) iterator.next());
                        context.getClass();
                        message.getClass();
                        Toast.makeText(context.getApplicationContext(), message, 1).show();
                        return unit;
                    }
                }
                final MultiGameLink link = host.link;
                final ConnectionsClient client = link.connectionsClient;
                final String playerName = link.localName;
                final MutableStateFlow linkState = link.state;
                // Any state other than IDLE makes this a no-op, so a second call while searching
                // or connected does not start again. The state becomes SEARCHING before any work
                // is submitted.
                if (linkState.getValue() == LinkState.IDLE) {
                    Log.d("MultiGame", "link: start as " + playerName);
                    linkState.setValue(LinkState.SEARCHING);
                    final MultiGameLinkCallback connectionCallback = link.connectionCallback;
                    final AdvertisingOptions advertisingOptions = new AdvertisingOptions();
                    advertisingOptions.n = true;
                    advertisingOptions.o = true;
                    advertisingOptions.p = true;
                    advertisingOptions.q = true;
                    advertisingOptions.s = false;
                    advertisingOptions.u = true;
                    advertisingOptions.v = true;
                    advertisingOptions.w = true;
                    advertisingOptions.x = false;
                    advertisingOptions.y = false;
                    advertisingOptions.z = false;
                    advertisingOptions.A = 0;
                    advertisingOptions.B = 0;
                    advertisingOptions.D = 0L;
                    advertisingOptions.F = false;
                    advertisingOptions.G = true;
                    advertisingOptions.H = false;
                    advertisingOptions.I = true;
                    advertisingOptions.L = true;
                    advertisingOptions.M = 0;
                    advertisingOptions.O = true;
                    advertisingOptions.P = 0;
                    advertisingOptions.Q = false;
                    advertisingOptions.R = true;
                    advertisingOptions.S = true;
                    advertisingOptions.T = true;
                    advertisingOptions.U = 0L;
                    advertisingOptions.V = false;
                    advertisingOptions.W = true;
                    final Strategy strategy = Strategy.o;
                    advertisingOptions.m = strategy;
                    final int[] advertisingMediums = advertisingOptions.J;
                    final int[] upgradeMediums = advertisingOptions.K;
                    // An explicit advertising medium list first clears the default medium flags,
                    // then sets back only the flags for the codes listed. Code 11 is ignored, and
                    // unknown codes are logged and skipped.
                    if (advertisingMediums != null && advertisingMediums.length > 0) {
                        advertisingOptions.q = false;
                        advertisingOptions.p = false;
                        advertisingOptions.v = false;
                        advertisingOptions.w = false;
                        advertisingOptions.u = false;
                        advertisingOptions.y = false;
                        for (int index = 0; index < advertisingMediums.length; ++index) {
                            final int medium = advertisingMediums[index];
                            switch (medium) {
                                default: {
                                    if (medium == 11) {
                                        continue;
                                    }
                                    if (medium != 12) {
                                        final int length = String.valueOf(medium).length();
                                        Log.d("NearbyConnections", new StringBuilder(length + 27).append("Illegal advertising medium ").append(medium).toString());
                                        continue;
                                    }
                                    advertisingOptions.y = true;
                                    continue;
                                }
                                case 4: {
                                    advertisingOptions.q = true;
                                    continue;
                                }
                                case 5: {
                                    advertisingOptions.u = true;
                                    continue;
                                }
                                case 6: {
                                    advertisingOptions.w = true;
                                    continue;
                                }
                                case 7: {
                                    advertisingOptions.v = true;
                                    continue;
                                }
                                case 2:
                                case 9: {
                                    if (medium == 9) {
                                        advertisingOptions.y = true;
                                        continue;
                                    }
                                    advertisingOptions.p = true;
                                    continue;
                                }
                            }
                        }
                    }
                    // A non-empty upgrade list sets its flag only when code 9 or 12 appears in it.
                    if (upgradeMediums != null && upgradeMediums.length > 0) {
                        advertisingOptions.H = false;
                        for (int index = 0; index < upgradeMediums.length; ++index) {
                            final int medium = upgradeMediums[index];
                            if (medium == 9 || medium == 12) {
                                advertisingOptions.H = true;
                                break;
                            }
                        }
                    }
                    // A mode of 0 is filled in from a boolean flag as 1 or 3. A non-zero mode
                    // overwrites that flag, true unless the mode is 3.
                    final int connectionMode = advertisingOptions.M;
                    if (connectionMode == 0) {
                        advertisingOptions.M = (advertisingOptions.s ? 1 : 3);
                    }
                    else {
                        advertisingOptions.s = (connectionMode != 3);
                    }
                    // A power mode of 0 becomes 2 only when its flag is false. A non-zero mode
                    // sets the flag to whether the mode is 1.
                    final int powerMode = advertisingOptions.P;
                    if (powerMode == 0) {
                        if (!advertisingOptions.G) {
                            advertisingOptions.P = 2;
                        }
                    }
                    else {
                        advertisingOptions.G = (powerMode == 1);
                    }
                    client.getClass();
                    // A connection-lifecycle listener wrapping the link's callback is registered
                    // first, so the advertise call can pass its handle. The advertising task fails
                    // over to Callback(link, 0) on the main-thread executor.
                    final ListenerHandle listener = client.registerListener(new ConnectionLifecycleAdapter(client, connectionCallback), ConnectionLifecycle.class.getName());
                    final ListenerHandle advertisingHandle = client.cache.createHandle(client, new Object(), "advertising");
                    final ClientCache tasks = client.cache;
                    final TaskBuilder advertiseBuilder = TaskBuilder.create();
                    advertiseBuilder.handle = advertisingHandle;
                    advertiseBuilder.run = new AdvertiseCall(client, playerName, listener, advertisingOptions, (byte) 14);
                    advertiseBuilder.features = Names.ADVERTISE_FEATURES;
                    advertiseBuilder.methodKey = 1266;
                    final Task advertiseTask = tasks.submit(client, advertiseBuilder.build());
                    final Callback advertiseCallback = new Callback(link, (byte) 0);
                    advertiseTask.addOnFailureListener(TaskExecutors.MAIN, advertiseCallback);
                    final EndpointDiscoveryCallback discoveryCallback = link.discoveryCallback;
                    final DiscoveryOptions discoveryOptions = new DiscoveryOptions();
                    discoveryOptions.n = false;
                    discoveryOptions.bluetoothEnabled = true;
                    discoveryOptions.bleEnabled = true;
                    discoveryOptions.lowPower = false;
                    discoveryOptions.wifiLanEnabled = true;
                    discoveryOptions.nfcEnabled = true;
                    discoveryOptions.wifiAwareEnabled = true;
                    discoveryOptions.v = false;
                    discoveryOptions.w = 0;
                    discoveryOptions.x = 0;
                    discoveryOptions.z = 0L;
                    discoveryOptions.B = true;
                    discoveryOptions.C = false;
                    discoveryOptions.D = true;
                    discoveryOptions.E = true;
                    discoveryOptions.powerLevel = 0;
                    discoveryOptions.G = true;
                    discoveryOptions.strategy = strategy;
                    // As with advertising, an explicit discovery medium list clears the five
                    // medium flags and sets back only those listed. Code 11 is ignored, and other
                    // unknown codes are logged.
                    final int[] discoveryMediums = discoveryOptions.mediums;
                    if (discoveryMediums != null && discoveryMediums.length > 0) {
                        discoveryOptions.bleEnabled = false;
                        discoveryOptions.bluetoothEnabled = false;
                        discoveryOptions.nfcEnabled = false;
                        discoveryOptions.wifiAwareEnabled = false;
                        discoveryOptions.wifiLanEnabled = false;
                        for (int index = 0; index < discoveryMediums.length; ++index) {
                            final int medium = discoveryMediums[index];
                            switch (medium) {
                                default: {
                                    final int length = String.valueOf(medium).length();
                                    Log.d("NearbyConnections", new StringBuilder(length + 25).append("Illegal discovery medium ").append(medium).toString());
                                    continue;
                                }
                                case 11: {
                                    continue;
                                }
                                case 2: {
                                    discoveryOptions.bluetoothEnabled = true;
                                    continue;
                                }
                                case 4: {
                                    discoveryOptions.bleEnabled = true;
                                    continue;
                                }
                                case 5: {
                                    discoveryOptions.wifiLanEnabled = true;
                                    continue;
                                }
                                case 6: {
                                    discoveryOptions.wifiAwareEnabled = true;
                                    continue;
                                }
                                case 7: {
                                    discoveryOptions.nfcEnabled = true;
                                    continue;
                                }
                            }
                        }
                    }
                    // The discovery mode follows the same rule as the advertising mode: 0 is
                    // derived from lowPower, and a non-zero mode overwrites lowPower.
                    final int discoveryMode = discoveryOptions.powerLevel;
                    if (discoveryMode == 0) {
                        discoveryOptions.powerLevel = (discoveryOptions.lowPower ? 1 : 3);
                    }
                    else {
                        discoveryOptions.lowPower = (discoveryMode != 3);
                    }
                    // The discovery callback gets its own listener handle, which the discovery
                    // call carries. The task reports success to DiscoverySuccessListener. On
                    // failure it calls both the shared log listener and Callback(link, 1), all on
                    // the main-thread executor.
                    final ListenerHandle discoveryHandle = client.cache.createHandle(client, discoveryCallback, "discovery");
                    final ClientCache discoveryTasks = client.cache;
                    final TaskBuilder discoverBuilder = TaskBuilder.create();
                    discoverBuilder.handle = discoveryHandle;
                    discoverBuilder.run = new ServiceCallbackHolder(client, discoveryHandle, discoveryOptions, (byte) 10);
                    discoverBuilder.features = Names.DISCOVER_FEATURES;
                    discoverBuilder.methodKey = 1267;
                    final Task discoverTask = discoveryTasks.submit(client, discoverBuilder.build());
                    final DiscoverySuccessListener waiter = new DiscoverySuccessListener((byte) 3, client, discoveryOptions, false);
                    final MainThreadExecutor executor = TaskExecutors.MAIN;
                    discoverTask.addOnSuccessListener(executor, waiter);
                    discoverTask.addOnFailureListener(executor, Names.LOG_LISTENER);
                    discoverTask.addOnFailureListener(executor, new Callback(link, (byte) 1));
                }
                return unit;
            }
        }
    }
}
