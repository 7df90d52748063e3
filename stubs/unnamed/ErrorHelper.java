// Stand-in for an inlined null-check failure.
package unnamed;

public final class ErrorHelper {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
