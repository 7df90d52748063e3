package unnamed;

import java.util.NoSuchElementException;

// Throw helpers inlined from Kotlin and the UI toolkit.
public final class Failures {
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
