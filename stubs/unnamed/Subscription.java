// Stand-in for the lifecycle library's event effect disposal (kind 2): the observer leaves the owner's lifecycle.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class Subscription implements DisposableHandle {
    final LifecycleOwner owner;
    final LifecycleEventObserver collector;

    public Subscription(LifecycleOwner owner, LifecycleEventObserver collector, byte kind) {
        this.owner = owner;
        this.collector = collector;
    }

    @Override public void dispose() {
        owner.lifecycle().removeObserver(collector);
    }
}
