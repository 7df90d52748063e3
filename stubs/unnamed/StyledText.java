// Stand-in for the UI toolkit's AnnotatedString: its text.
package unnamed;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    /**
     * Text only here; AnnotatedString also compares annotations.
     */
    @Override public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text);
    }

    @Override public int hashCode() {
        return text.hashCode();
    }

    @Override public String toString() {
        return text;
    }
}
