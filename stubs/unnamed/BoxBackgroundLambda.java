// Stand-in for the UI toolkit's selection-handle drawing (kind 0): fills the handle's area with its colour.
package unnamed;

import kotlin.Unit;

public final class BoxBackgroundLambda implements Counter {
    private final long color;

    public BoxBackgroundLambda(long color, byte kind) {
        this.color = color;
    }

    @Override public Object invoke(Object scope) {
        DrawScope.drawRect((DrawScope) scope, color, 0L, 0L, null, 126);
        return Unit.INSTANCE;
    }
}
