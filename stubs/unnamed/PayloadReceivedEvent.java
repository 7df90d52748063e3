// Stand-in for Nearby's payload transfer event.
package unnamed;

public final class PayloadReceivedEvent extends EventPayload {
    public String endpointId;
    public TransferData data;
}
