// Stand-in for the UI toolkit's delete-surrounding-text edit command: deletes before chars ahead of the selection and after chars behind it.
package unnamed;

public final class DeleteTextCommand implements Counter {
    final int before, after;

    public DeleteTextCommand(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override public Object invoke(Object o) {
        TextEdit value = (TextEdit) o;
        String s = value.text.text;
        int start = TextRange.min(value.selection), end = TextRange.max(value.selection);
        int from = Math.max(0, start - before), to = Math.min(s.length(), end + after);
        return new TextEdit(new AnnotatedText(s.substring(0, from) + s.substring(start, end) + s.substring(to)),
                TextRange.pack(from, from + end - start));
    }
}
