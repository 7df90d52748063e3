// Stand-in for the lifecycle library's start-stop effect disposal: the observer leaves the lifecycle and a started effect is stopped.
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DisposableHandle;

public final class ItemSubscription implements DisposableHandle {
    final LifecycleOwner owner;
    final LifecycleStartEffectObserver collector;
    final Ref.ObjectRef latch;

    public ItemSubscription(LifecycleOwner owner, LifecycleStartEffectObserver collector, Ref.ObjectRef latch) {
        this.owner = owner;
        this.collector = collector;
        this.latch = latch;
    }

    @Override public void dispose() {
        owner.lifecycle().removeObserver(collector);
        LifecycleStartEffectObserver.stop(latch);
    }
}
