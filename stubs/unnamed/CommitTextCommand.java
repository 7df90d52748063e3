// Stand-in for the UI toolkit's commit-text edit command: replaces the selection with text; the cursor goes newCursorPosition past its end (1 = just after it).
package unnamed;

public final class CommitTextCommand implements Counter {
    final int newCursorPosition;
    final String text;

    public CommitTextCommand(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    @Override public Object invoke(Object o) {
        TextEdit value = (TextEdit) o;
        String s = value.text.text;
        int start = TextRange.min(value.selection);
        String edited = s.substring(0, start) + text + s.substring(TextRange.max(value.selection));
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, edited.length()));
        return new TextEdit(new AnnotatedText(edited), TextRange.pack(cursor, cursor));
    }
}
