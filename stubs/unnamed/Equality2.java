// Stand-in for Guava's default Equivalence.
package unnamed;

public final class Equality2 {
    public static final Equivalence DEFAULT = new Equivalence() {
    };
}
