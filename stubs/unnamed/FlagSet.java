// Stand-in for Nearby's flag set.
package unnamed;

public final class FlagSet {
}
