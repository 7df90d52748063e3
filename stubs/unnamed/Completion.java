// Stand-in for the UI toolkit's recomposer shutdown: when the effect job ends, the failure is kept and the state becomes ShutDown.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Completion implements Function1<Throwable, Unit> {
    private final RecomposerHost host;
    private final Throwable cause;

    public Completion(RecomposerHost host, Throwable cause, byte kind) {
        this.host = host;
        this.cause = cause;
    }

    @Override public Unit invoke(Throwable jobCause) {
        synchronized (host.lock) {
            host.failure = cause != null ? cause : jobCause;
            host.stateFlow.setValue(RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
