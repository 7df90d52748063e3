// Stand-in for Nearby's request header parcel.
package unnamed;

public final class HeaderParcel {
    public String name, value;
}
