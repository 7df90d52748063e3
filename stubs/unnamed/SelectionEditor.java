// Stand-in for the UI toolkit's prepared text selection: the selection key commands move over a value (lines from the layout when there is one, else paragraphs).
package unnamed;

import android.text.Layout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionEditor {
    public final TextEdit original;
    public final AnnotatedText text;
    public long selection;
    public final SelectionMemory memory;
    public final LayoutHolder layoutHolder;
    public final TextLayout layout;

    public SelectionEditor(TextEdit original, LayoutHolder layoutHolder, SelectionMemory memory) {
        this.original = original;
        text = original.text;
        selection = original.selection;
        this.memory = memory;
        this.layoutHolder = layoutHolder;
        layout = layoutHolder == null ? null : layoutHolder.layout;
    }

    int end() {
        return (int) selection;
    }

    public void setSelection(int start, int end) {
        selection = TextRange.pack(start, end);
    }

    public boolean isLtr() {
        return layout == null || lines().getParagraphDirection(lines().getLineForOffset(end())) == Layout.DIR_LEFT_TO_RIGHT;
    }

    private void moveTo(int offset) {
        memory.cachedX = null;
        if (text.text.length() > 0) {
            setSelection(offset, offset);
        }
    }

    public void moveCursorLeft() {
        // This stub moves one UTF-16 char at a time, while the UI toolkit moves to the previous or
        // next character break, which keeps surrogate pairs and grapheme clusters whole.
        moveTo(isLtr() ? Math.max(end() - 1, 0) : Math.min(end() + 1, text.text.length()));
    }

    public void moveCursorRight() {
        moveTo(isLtr() ? Math.min(end() + 1, text.text.length()) : Math.max(end() - 1, 0));
    }

    /**
     * Here a word is a run of letters and digits, while the UI toolkit takes word boundaries from
     * the text layout's word iterator.
     */
    public Number previousWordOffset() {
        String s = text.text;
        int i = end();
        while (i > 0 && !Character.isLetterOrDigit(s.charAt(i - 1))) {
            i--;
        }
        while (i > 0 && Character.isLetterOrDigit(s.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    public Number nextWordOffset() {
        String s = text.text;
        int i = end();
        while (i < s.length() && !Character.isLetterOrDigit(s.charAt(i))) {
            i++;
        }
        while (i < s.length() && Character.isLetterOrDigit(s.charAt(i))) {
            i++;
        }
        return i;
    }

    public void moveToPreviousParagraph() {
        moveTo(text.text.lastIndexOf('\n', end() - 2) + 1);
    }

    public void moveToNextParagraph() {
        int i = text.text.indexOf('\n', end() + 1);
        moveTo(i < 0 ? text.text.length() : i);
    }

    int lineStart() {
        return layout == null ? text.text.lastIndexOf('\n', end() - 1) + 1 : lines().getLineStart(lines().getLineForOffset(end()));
    }

    int lineEnd() {
        int i = layout == null ? text.text.indexOf('\n', end()) : lines().getLineVisibleEnd(lines().getLineForOffset(end()));
        return i < 0 ? text.text.length() : i;
    }

    public void moveToLineStart() {
        moveTo(lineStart());
    }

    public void moveToLineEnd() {
        moveTo(lineEnd());
    }

    private Layout lines() {
        return layout.paragraphs.layout;
    }

    private float x(Layout lines) {
        if (memory.cachedX == null) {
            memory.cachedX = lines.getPrimaryHorizontal(end());
        }
        return memory.cachedX;
    }

    /** The offset lines lines below (above when negative), at the kept x. */
    public int lineOffset(TextLayout layout, int lines) {
        Layout l = layout.paragraphs.layout;
        int line = l.getLineForOffset(end()) + lines;
        return line < 0 ? 0 : line >= l.getLineCount() ? text.text.length() : l.getOffsetForHorizontal(line, x(l));
    }

    /** The offset pages layout heights below (above when negative), at the kept x. */
    public int pageOffset(LayoutHolder holder, int pages) {
        Layout l = holder.layout.paragraphs.layout;
        int y = l.getLineTop(l.getLineForOffset(end())) + pages * (int) holder.layout.size;
        return l.getOffsetForHorizontal(l.getLineForVertical(y), x(l));
    }

    /** A selection is deleted; a cursor gets what command makes of this editor, if anything. */
    public List commandsFor(Counter command) {
        if (!TextRange.isCollapsed(selection)) {
            return CollectionsKt.listOf(new CommitTextCommand(1, ""));
        }
        Object edit = command.invoke(this);
        return edit == null ? null : CollectionsKt.listOf(edit);
    }

    /** The selection runs from where the original started to where the move ended. */
    public void extendSelection() {
        if (text.text.length() > 0) {
            setSelection((int) (original.selection >> 32), end());
        }
    }
}
