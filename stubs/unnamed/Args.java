// Stand-in for Play services' argument check.
package unnamed;

public final class Args {
    public static void requireNotNull(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
