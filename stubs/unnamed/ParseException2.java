// Stand-in for a flag snapshot parse failure (copy B).
package unnamed;

public final class ParseException2 extends RuntimeException {
}
