// Stand-in for the library's assertion helpers (the member MultiValueSerializer calls).
package unnamed;

public final class Assertions {
    public static void fail() {
        throw new AssertionError();
    }
}
