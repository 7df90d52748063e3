// Stand-in for the UI toolkit's collectAsState: a remembered state that an effect keeps equal to the flow's value.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowState {
    public static StateHolder collectAsState(StateFlow flow, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.INSTANCE) {
            composer.updateRememberedValue(slot = new StateHolder(flow.getValue()));
        }
        StateHolder state = (StateHolder) slot;
        Function2<Object, Object, Object> collect = (scope, continuation) -> flow.collect((value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        EffectKt.launchedEffect(collect, composer, flow);
        return state;
    }
}
