// Stand-in for the UI toolkit's text undo manager: stacks of values and the text length the undo stack holds.
package unnamed;

public final class UndoManager {
    public Builders undoStack, redoStack;
    public int storedChars;

    /** A value other than the top goes on the undo stack and ends any redo. */
    public void record(TextEdit value) {
        if (undoStack == null || !value.equals(undoStack.value)) {
            undoStack = new Builders(undoStack, value, (byte) 23);
            storedChars += value.text.text.length();
            redoStack = null;
        }
    }
}
