package unnamed;

import kotlin.Unit;

// The pause flag's actions: 9 (Bricks 3) stay in the match, 10 (Bricks 4) resume, 11 (Bricks 5) back toggles the pause.
public final class ActionFactory implements ClickHandler {
    public final StateHolder paused;
    public final byte kind;

    public ActionFactory(StateHolder paused, byte kind) {
        this.paused = paused;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        paused.setValue(kind == 11 || kind == 5 ? !(Boolean) paused.getValue() : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
