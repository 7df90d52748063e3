// Stand-in for Play services' preconditions (members used by the measurement files).
package unnamed;

public final class Checks {
    public static String requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
