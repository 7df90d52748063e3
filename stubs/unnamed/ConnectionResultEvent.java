// Stand-in for Nearby's connection-result event.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ConnectionResultEvent extends EventPayload {
    public final String endpointId;
    public final Status status;

    public ConnectionResultEvent(String endpointId, Status status) {
        this.endpointId = endpointId;
        this.status = status;
    }
}
