// Stand-in for Play services' precondition checks.
package unnamed;

public final class Checks {
    public static void notNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
