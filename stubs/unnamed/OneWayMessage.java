// Stand-in for Nearby's one-way message parcel.
package unnamed;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

public final class OneWayMessage {
    public String tag;
    public ParcelByteArray data;
}
