// Stand-in for the lifecycle library's event effect observer (kind 1): calls the ClickHandler in state each time event comes.
package unnamed;

import kotlin.Unit;

public final class LifecycleEventObserver implements Counter {
    final LifecycleEvent event;
    final StateHolder state;

    public LifecycleEventObserver(LifecycleEvent event, StateHolder state, byte kind) {
        this.event = event;
        this.state = state;
    }

    @Override public Object invoke(Object e) {
        if (e == event) {
            ((ClickHandler) state.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
