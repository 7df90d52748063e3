// Stand-in for Kotlin's check()/error(): a failed state check throws IllegalStateException.
package unnamed;

public final class PreconditionsKt {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
