// Stand-in for the UI toolkit's TextFieldValue: a text and its selection (a packed TextRange).
package unnamed;

import java.util.Objects;

public final class TextEdit {
    public final AnnotatedText text;
    public final long selection;

    public TextEdit(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy; defaults bits: 1 text, 2 selection (taken from value). */
    public static TextEdit copyOf(TextEdit value, AnnotatedText text, long selection, int defaults) {
        return new TextEdit((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection);
    }

    @Override public boolean equals(Object other) {
        return other instanceof TextEdit && text.text.equals(((TextEdit) other).text.text) && selection == ((TextEdit) other).selection;
    }

    @Override public int hashCode() {
        return Objects.hash(text.text, selection);
    }
}
