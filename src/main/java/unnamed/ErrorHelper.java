package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorHelper {
    // A switch over an enum's ordinals reached a value it does not know.
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
