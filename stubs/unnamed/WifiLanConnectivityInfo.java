// Stand-in for Nearby's WiFi LAN connectivity info.
package unnamed;

public final class WifiLanConnectivityInfo {
    public WifiLanConnectivityInfo(byte[] port, byte[] address, byte[] bssid, byte[] actions) {
    }
}
