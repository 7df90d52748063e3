// Stand-in for Nearby's Payload as the app builds and receives it.
package unnamed;

public class PayloadSource {
    public final long id;
    public final byte type;
    public final byte[] bytes;
    public final FileInfo file;
    public final AutofillHelper stream;
    public long offset;
    public String parentFolder, fileName;

    public PayloadSource(long id, int type, byte[] bytes, FileInfo file, AutofillHelper stream) {
        this.id = id;
        this.type = (byte) type;
        this.bytes = bytes;
        this.file = file;
        this.stream = stream;
    }
}
