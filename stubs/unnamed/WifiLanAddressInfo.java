// Stand-in for Nearby's WiFi LAN address info (a safe parcelable: the four byte arrays as fields 1 to 4).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;

public final class WifiLanAddressInfo extends SafeParcelBase {
    public static final Parcelable.Creator<WifiLanAddressInfo> CREATOR = new ParcelCreator((byte) 0);
    // A BSSID of all 255s stands for none.
    public static final Collection<Integer> defaultBssid = Arrays.asList(255, 255, 255, 255, 255, 255);
    public final byte[] port, address, bssid, actions;

    public WifiLanAddressInfo(byte[] port, byte[] address, byte[] bssid, byte[] actions) {
        this.port = port;
        this.address = address;
        this.bssid = bssid;
        this.actions = actions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, port);
        ParcelWriter.writeByteArray(parcel, 2, address);
        ParcelWriter.writeByteArray(parcel, 3, bssid);
        ParcelWriter.writeByteArray(parcel, 4, actions);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
