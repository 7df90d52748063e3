// Stand-in for Nearby's discovery options (the stand-in service reads none of them).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscoveryOptions implements Parcelable {
    public Strategy strategy;
    public boolean forwardUnrecognizedDevices, bluetoothEnabled, bleEnabled, lowPower, wifiLanEnabled, nfcEnabled,
            wifiAwareEnabled, deviceFilterEnabled, duplicateReports, allowGattConnections, webRtcEnabled;
    public Object fastAdvertisementUuid, deviceType, filterOptions, connectionInfo, discoveryTimeout, flowId, extraOptions;
    public int powerLevel;
    public int[] mediums;
    public boolean n, v, B, C, D, E, G;
    public int w, x;
    public long z;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only an empty object header, whereas Nearby's DiscoveryOptions writes its option
        // fields into the parcel.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
