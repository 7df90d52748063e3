// Stand-in for Nearby's connectivity-info event.
package unnamed;

import java.util.List;

public final class ConnectivityInfoEvent extends EventPayload {
    public List bundles;
}
