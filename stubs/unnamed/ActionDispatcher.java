// Stand-in for the owner of a UI toolkit composable of unknown identity: dispatch reads the owner's state and runs the action after composing, restarting through SuspendCallback.
package unnamed;

public class ActionDispatcher {
    public final StateHolder state;

    public ActionDispatcher(StateHolder state) {
        this.state = state;
    }

    public void dispatch(ClickHandler action, Composer composer, int changed) {
        composer.startRestartGroup(-1060);
        state.getValue();
        action.invoke();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SuspendCallback(this, action, changed, (byte) 0);
        }
    }
}
