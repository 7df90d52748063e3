// Stand-in for the UI toolkit's selection-handle popup content: the handle itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleContent implements Function2<Object, Object, Object> {
    private final UiModifier modifier;

    public SelectionHandleContent(long offset, UiModifier modifier) {
        this.modifier = modifier;
    }

    @Override public Object invoke(Object composer, Object changed) {
        SurfaceComponents.ElevatedSurface(modifier, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
