// Stand-in for Nearby's flag registry.
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final FlagSet flags = new FlagSet();
}
