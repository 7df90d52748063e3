// Stand-in for the shared empty array.
package unnamed;

public final class ArrayConstants {
    public static final Object[] EMPTY_ARRAY = new Object[0];
}
