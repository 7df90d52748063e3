// Stand-in for Nearby's WiFi LAN address info.
package unnamed;

import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;

public final class WifiLanAddressInfo {
    public static final Parcelable.Creator<WifiLanAddressInfo> CREATOR = new ParcelCreator((byte) 0);
    public static final Collection<Integer> defaultBssid = Arrays.asList(0, 0, 0, 0, 0, 0);

    public WifiLanAddressInfo(byte[] port, byte[] address, byte[] bssid, byte[] actions) {
    }
}
