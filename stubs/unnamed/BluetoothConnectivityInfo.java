// Stand-in for Nearby's Bluetooth connectivity info.
package unnamed;

public final class BluetoothConnectivityInfo {
    public final byte[] macAddress, uuid, actions;

    public BluetoothConnectivityInfo(byte[] macAddress, byte[] uuid, byte[] actions) {
        this.macAddress = macAddress;
        this.uuid = uuid;
        this.actions = actions;
    }
}
