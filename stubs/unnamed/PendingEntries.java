// Stand-in for GuardedInputStream's close-monitor hook: no monitor type is available, so a listed one is an error.
package unnamed;

public final class PendingEntries {
    public static void onClose() {
        throw new IllegalStateException("No stream monitor is available");
    }
}
