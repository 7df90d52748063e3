// Stand-in for Guava's ObjectArrays null check (shaded copy): the first length elements must all be non-null.
package unnamed;

public final class ObjectArrays {
    public static void Z(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
