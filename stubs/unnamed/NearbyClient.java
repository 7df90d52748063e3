// Stand-in for the Nearby client's internal side: its service connection and the listeners it keeps.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class NearbyClient {
    public final Context context;
    public final ConnectionState connectionState = new ConnectionState();
    public final List<Object> payloadListeners = new ArrayList<>();
    public final List<Object> discoveryListeners = new ArrayList<>();
    final NearbyService service;

    public NearbyClient(Context context) {
        this.context = context;
        // Joins an in-process hub rather than binding to Play services.
        service = new NearbyService(context);
    }

    public ConnectionsService getService() {
        return new ConnectionsService(service);
    }

    public static Status fail(int code) {
        return new Status(code);
    }
}
