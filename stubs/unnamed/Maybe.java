// Stand-in for Guava's Optional.
package unnamed;

public abstract class Maybe {
    public abstract boolean isPresent();

    public abstract Object get();
}
