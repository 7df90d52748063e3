// Stand-in for the profile installer's per-SDK profile version tags.
package unnamed;

public final class ProfileVersions {
    public static final byte[] forSdk26 = {'0', '2', '6', 0};
    public static final byte[] forSdk27 = {'0', '2', '7', 0};
    public static final byte[] forSdk28To30 = {'0', '2', '8', 0};
    public static final byte[] forSdk31 = {'0', '3', '1', 0};
}
