// Stand-in for Nearby's BLE connectivity info.
package unnamed;

public final class BleConnectivityInfo {
    public final byte[] macAddress, characteristic, actions, psm, deviceToken;

    public BleConnectivityInfo(byte[] macAddress, byte[] characteristic, byte[] actions, byte[] psm, byte[] deviceToken) {
        this.macAddress = macAddress;
        this.characteristic = characteristic;
        this.actions = actions;
        this.psm = psm;
        this.deviceToken = deviceToken;
    }
}
