// Stand-in for Kotlin's checkNotNull failure.
package unnamed;

public final class ErrorFactory {
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
