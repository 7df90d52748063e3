// Stand-in for Nearby's accept-connection request parcel.
package unnamed;

import android.os.Parcel;

public final class ProxyRequest {
    public ParcelableWrapper callback;
    public String endpointId;
    public PayloadListener payloadListener;

    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBinder(parcel, 1, callback);
        ParcelWriter.writeString(parcel, 2, endpointId);
        ParcelWriter.writeBinder(parcel, 3, payloadListener);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
