// Stand-in for Play services' preconditions.
package unnamed;

public final class Checks {
    public static String requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void notNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
