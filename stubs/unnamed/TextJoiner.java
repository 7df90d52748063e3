// Stand-in for the outlined string concatenation helper: three parts into a builder of the given capacity.
package unnamed;

public final class TextJoiner {
    public static String join(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
