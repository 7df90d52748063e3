// Stand-in for Nearby's response parcel.
package unnamed;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

public final class ResponseParcel {
    public Object statusCode, statusText, contentType, metadata;
    public FileEntry[] files;
    public ParcelByteArray[] byteParts;
}
