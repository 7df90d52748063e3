// Stand-in for Nearby's WiFi LAN connectivity info.
package unnamed;

public final class WifiLanConnectivityInfo {
    public final byte[] port, address, bssid, actions;

    public WifiLanConnectivityInfo(byte[] port, byte[] address, byte[] bssid, byte[] actions) {
        this.port = port;
        this.address = address;
        this.bssid = bssid;
        this.actions = actions;
    }
}
