// Stand-in for the UI toolkit's text menu item click (kind 23): runs action, or with a guard, runs then only while the guard holds.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuClick implements ClickHandler {
    final Function0 action, then;

    public MenuClick(Object action, Object then, byte kind) {
        this.action = (Function0) action;
        this.then = (Function0) then;
    }

    @Override public Object invoke() {
        if (then == null) {
            action.invoke();
        } else if ((Boolean) action.invoke()) {
            then.invoke();
        }
        return Unit.INSTANCE;
    }
}
