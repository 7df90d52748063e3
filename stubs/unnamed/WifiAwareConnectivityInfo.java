// Stand-in for Nearby's WiFi Aware connectivity info.
package unnamed;

public final class WifiAwareConnectivityInfo {
    public final byte[] serviceInfo, password;
    public final int port;

    public WifiAwareConnectivityInfo(byte[] serviceInfo, byte[] password, int port) {
        this.serviceInfo = serviceInfo;
        this.password = password;
        this.port = port;
    }
}
