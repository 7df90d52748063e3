// Stand-in for the UI toolkit's restart lambda of SurfaceComponents.ColoredSurface.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredSurfaceLambda implements Function2<Object, Object, Object> {
    private final SelectionHandleState state;
    private final UiModifier modifier;
    private final long offset;
    private final int changed;

    public ColoredSurfaceLambda(SelectionHandleState state, UiModifier modifier, long offset, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
    }

    @Override public Object invoke(Object composer, Object force) {
        // The flags are passed on as changed | 1, without the toolkit's updateChangedFlags
        // rewrite.
        SurfaceComponents.ColoredSurface(state, modifier, offset, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
