// Stand-in for Guava's Equivalence.
package unnamed;

public abstract class Equivalence {
}
