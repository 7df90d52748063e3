// Stand-in for the UI toolkit's text input session: keeps the value the keyboard was last told of.
package unnamed;

public final class TextInputSession {
    public TextEdit shown;

    public void update(Object oldValue, TextEdit value) {
        shown = value;
    }
}
