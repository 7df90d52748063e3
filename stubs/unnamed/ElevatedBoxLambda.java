// Stand-in for the UI toolkit's restart lambda of SurfaceComponents.ElevatedSurface.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ElevatedSurface with the saved modifier and defaults, setting bit 0 of changed.
 */
public final class ElevatedBoxLambda implements Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final int changed, defaults;

    public ElevatedBoxLambda(UiModifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public Object invoke(Object composer, Object force) {
        SurfaceComponents.ElevatedSurface(modifier, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
