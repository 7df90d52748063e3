// Stand-in for the lifecycle library's start-stop effect observer: on ON_START the effect runs and its result (a ClickHandler) goes into the latch; on ON_STOP that result runs.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class LifecycleStartEffectObserver implements Counter {
    final ItemSource source;
    final Ref.ObjectRef latch;
    final Counter effect;

    public LifecycleStartEffectObserver(ItemSource source, Ref.ObjectRef latch, Counter effect) {
        this.source = source;
        this.latch = latch;
        this.effect = effect;
    }

    @Override public Object invoke(Object event) {
        if (event == LifecycleEvent.ON_START) {
            latch.element = effect.invoke(source);
        } else if (event == LifecycleEvent.ON_STOP) {
            stop(latch);
        }
        return Unit.INSTANCE;
    }

    static void stop(Ref.ObjectRef latch) {
        if (latch.element != null) {
            ((ClickHandler) latch.element).invoke();
            latch.element = null;
        }
    }
}
