// Stand-in for a Nearby flag: its source's value (off when there is no source or it holds none).
package unnamed;

public final class LazyFlag {
    // The flag's key in its source: the WiFi LAN infos carry an address info (IPv4 or IPv6 address, port, BSSID).
    public static final String KEY = "wifi_lan_address_info";
    public int version;
    public final FlagSource source;

    public LazyFlag(FlagSource source) {
        this.source = source;
    }

    public Object get() {
        return source == null ? Boolean.FALSE : source.values.getOrDefault(KEY, Boolean.FALSE);
    }
}
