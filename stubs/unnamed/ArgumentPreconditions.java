// Stand-in for a Play services precondition helper.
package unnamed;

public final class ArgumentPreconditions {
    public static void I(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
