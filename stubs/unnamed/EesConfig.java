// Stand-in for a measurement EES config: the stored config bytes of one app.
package unnamed;

public final class EesConfig {
    public final byte[] data;

    public EesConfig(byte[] data) {
        this.data = data;
    }
}
