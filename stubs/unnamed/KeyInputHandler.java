// Stand-in for the UI toolkit's text field key input: what key commands act on (selection manager, edit processor, undo, IME action).
package unnamed;

import java.util.List;

public final class KeyInputHandler {
    public final Session selectionManager;
    public final DrawState state;
    public final EditProcessor processor;
    public final UndoManager undoManager = new UndoManager();
    public final Counter onValueChange;
    public boolean singleLine;
    public int imeAction;

    public KeyInputHandler(Session selectionManager, DrawState state, EditProcessor processor, Counter onValueChange) {
        this.selectionManager = selectionManager;
        this.state = state;
        this.processor = processor;
        this.onValueChange = onValueChange;
    }

    public void applyCommands(List commands) {
        onValueChange.invoke(processor.apply(commands));
    }
}
