// Stand-in for Nearby's data-transfer payload (request, response or one-way message).
package unnamed;

public final class FilePayload extends PayloadSource {
    public Lazy oneWayMessage;
    public DctRequest request;
    public DctResponse response;
    public byte dctKind;

    public FilePayload(long id, int type) {
        super(id, type, null, null, null);
    }
}
