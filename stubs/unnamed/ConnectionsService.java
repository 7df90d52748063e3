// Stand-in for the Nearby Connections service proxy.
package unnamed;

import android.os.IBinder;

public final class ConnectionsService extends RemoteProxy {
    public ConnectionsService(IBinder remote) {
        super(remote, NearbyService.DESCRIPTOR, (byte) 0);
    }
}
