// Stand-in for a timed UI toolkit composable of unknown identity: it hands the timeline's value to the sink and restarts through DelayedCall (mode 1).
package unnamed;

public final class BoxKt {
    public static void box(long timeout, Timeline source, Sink sink, Composer composer, int changed) {
        composer.startRestartGroup(-1051);
        sink.accept(timeout, source.getValue());
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DelayedCall(timeout, source, sink, changed, (byte) 1);
        }
    }
}
