// Stand-in for Nearby's WiFi hotspot/direct connectivity info.
package unnamed;

public final class WifiConnectivityInfo {
    public final int medium, firstInt, secondInt;
    public final byte[] firstValue, secondValue;

    public WifiConnectivityInfo(int medium, int firstInt, int secondInt, byte[] firstValue, byte[] secondValue) {
        this.medium = medium;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    // The stand-in reads no WiFi hotspot/direct data elements: they are skipped.
    public static ParsedFields parse(byte[] bytes) {
        return null;
    }
}
