package unnamed;

import java.nio.charset.StandardCharsets;

// The link's payload callback: each received message goes, as text, into the link's incoming queue.
public final class PayloadCallback {
    public final MultiGameLink link;

    public PayloadCallback(MultiGameLink link) {
        this.link = link;
    }

    public final void onPayloadReceived(String endpointId, PayloadSource payload) {
        link.sendQueue.offer(new String(payload.bytes, StandardCharsets.UTF_8));
    }
}
