// Stand-in for Guava's absent Optional.
package unnamed;

public final class Absent extends Maybe {
    public static final Absent INSTANCE = new Absent();

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
