// Stand-in for the UI toolkit's keyboard actions: a handler per IME action code.
package unnamed;

import java.util.HashMap;

public final class KeyboardActions {
    public final HashMap<Integer, ClickHandler> handlers = new HashMap<>();

    /** Runs the handler for action; false when there is none. */
    public boolean perform(int action) {
        ClickHandler handler = handlers.get(action);
        if (handler == null) {
            return false;
        }
        handler.invoke();
        return true;
    }
}
