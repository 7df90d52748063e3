// Stand-in for Nearby's BLE connectivity info.
package unnamed;

public final class BleConnectivityInfo {
    public BleConnectivityInfo(byte[] macAddress, byte[] characteristic, byte[] actions, byte[] psm, byte[] deviceToken) {
    }
}
