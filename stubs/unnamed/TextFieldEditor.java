// Stand-in for the UI toolkit's text-field editor: its state, and what applies an IME buffer to it.
package unnamed;

public abstract class TextFieldEditor {
    public Object state;

    public abstract void apply(ImeBuffer buffer, long time, boolean notify, Object undoBehavior);
}
