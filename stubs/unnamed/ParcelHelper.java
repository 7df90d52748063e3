// Stand-in for Play services' parcel helper version.
package unnamed;

public final class ParcelHelper {
    public static final int version = 1;
}
