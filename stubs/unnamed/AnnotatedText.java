// Stand-in for the UI toolkit's AnnotatedString: its plain text.
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
