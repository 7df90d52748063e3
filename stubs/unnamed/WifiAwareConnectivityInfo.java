// Stand-in for Nearby's WiFi Aware connectivity info.
package unnamed;

public final class WifiAwareConnectivityInfo {
    public WifiAwareConnectivityInfo(byte[] serviceInfo, byte[] password, int port) {
    }
}
