// Stand-in for a timed UI toolkit composable of unknown identity: it hands the timeline's value to the sink and restarts through DelayedCall (mode 0).
package unnamed;

public final class Scheduler {
    public static void schedule(long timeout, Timeline source, Sink sink, Composer composer, int changed) {
        composer.startRestartGroup(-1050);
        sink.accept(timeout, source.getValue());
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DelayedCall(timeout, source, sink, changed, (byte) 0);
        }
    }
}
