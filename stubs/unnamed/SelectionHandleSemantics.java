// Stand-in for the UI toolkit's selection-handle semantics block; with no semantics tree there is nothing to record.
package unnamed;

import kotlin.Unit;

public final class SelectionHandleSemantics implements Counter {
    public SelectionHandleSemantics(SelectionHandleState state, byte kind) {
    }

    @Override public Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
