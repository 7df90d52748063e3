// Stand-in for Kotlin's require() failure.
package unnamed;

public final class ArgumentChecks {
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
