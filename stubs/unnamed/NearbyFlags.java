// Stand-in for Nearby's flag store holder.
package unnamed;

public final class NearbyFlags {
    public static final FlagStore store = new FlagStore();
}
