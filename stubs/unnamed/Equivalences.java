// Stand-in for Guava's default Equivalence.
package unnamed;

public final class Equivalences {
    public static final Equivalence DEFAULT = new Equivalence() {
    };
}
