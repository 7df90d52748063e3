// Stand-in for kotlinx-coroutines' stack-trace recovery switch, read before a channel rethrows (off here).
package unnamed;

public final class StackTraceRecovery {
    public static int a;
}
