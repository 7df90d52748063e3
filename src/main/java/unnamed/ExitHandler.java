package unnamed;

import kotlin.Unit;

// A dialog button that leaves the screen through the screen's exit action (Tetris kinds 4-7, Bricks 0-3).
public final class ExitHandler implements ClickHandler {
    public final ClickHandler exit;

    public ExitHandler(ClickHandler exit, byte kind) {
        this.exit = exit;
    }

    @Override
    public Object invoke() {
        exit.invoke();
        return Unit.INSTANCE;
    }
}
