// Stand-in for the Nearby Connections service: an in-process hub where the clients of one application advertise,
// discover, connect and send byte payloads to each other. Callbacks reach their listeners on the main looper.
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NearbyService extends Binder {
    public static final String DESCRIPTOR = "NearbyConnections";
    static final Status OK = new Status(0);
    static final int ALREADY_ADVERTISING = 8001, ALREADY_CONNECTED = 8003, REJECTED = 8004, UNKNOWN_ENDPOINT = 8011;
    static Context app;
    static final List<NearbyService> all = new ArrayList<>();

    final String id;
    String name, serviceId;
    ListenerHandle lifecycle;
    String discoveryId;
    DiscoveryListener discovery;
    final Map<String, Link> links = new HashMap<>();

    static final class Link {
        final NearbyService peer;
        final ListenerHandle lifecycle;
        PayloadListener payloads;
        boolean accepted, connected;

        Link(NearbyService peer, ListenerHandle lifecycle) {
            this.peer = peer;
            this.lifecycle = lifecycle;
        }
    }

    // One hub per application.
    NearbyService(Context context) {
        synchronized (all) {
            if (app != context.getApplicationContext()) {
                app = context.getApplicationContext();
                all.clear();
            }
            all.add(this);
            id = "EP" + all.size();
        }
    }

    Status startAdvertising(String name, String serviceId, ListenerHandle lifecycle) {
        if (this.name != null) return new Status(ALREADY_ADVERTISING);
        this.name = name;
        this.serviceId = serviceId;
        this.lifecycle = lifecycle;
        for (NearbyService other : all) {
            if (other != this && other.discovery != null && serviceId.equals(other.discoveryId)) {
                other.discovery.onEndpointFound(id, serviceId, name);
            }
        }
        return OK;
    }

    Status startDiscovery(String serviceId, DiscoveryListener listener) {
        // A second discovery call here just replaces the first listener and returns OK, whereas
        // Nearby Connections answers it with status 8002, already discovering.
        discoveryId = serviceId;
        discovery = listener;
        for (NearbyService other : all) {
            if (other != this && other.name != null && serviceId.equals(other.serviceId)) {
                listener.onEndpointFound(other.id, serviceId, other.name);
            }
        }
        return OK;
    }

    void stopAdvertising() {
        if (name == null) return;
        name = null;
        for (NearbyService other : all) {
            if (other != this && other.discovery != null && serviceId.equals(other.discoveryId)) {
                other.discovery.onEndpointLost(id);
            }
        }
    }

    void stopDiscovery() {
        discovery = null;
    }

    // Both sides hear of the request: the target through its advertising lifecycle.
    Status requestConnection(String name, String endpointId, ListenerHandle lifecycle) {
        NearbyService target = find(endpointId);
        if (target == null || target.name == null) return new Status(UNKNOWN_ENDPOINT);
        if (links.containsKey(endpointId)) return new Status(ALREADY_CONNECTED);
        links.put(endpointId, new Link(target, lifecycle));
        target.links.put(id, new Link(this, target.lifecycle));
        target.lifecycle.notifyListener(event(new ConnectionInitiatedEvent(id, name, true), 4));
        lifecycle.notifyListener(event(new ConnectionInitiatedEvent(endpointId, target.name, false), 4));
        return OK;
    }

    // Once both sides have accepted, both hear of the connection.
    Status acceptConnection(String endpointId, PayloadListener payloads) {
        Link link = links.get(endpointId);
        if (link == null) return new Status(UNKNOWN_ENDPOINT);
        link.payloads = payloads;
        link.accepted = true;
        Link back = link.peer.links.get(id);
        if (back.accepted) {
            link.connected = back.connected = true;
            link.lifecycle.notifyListener(event(new ConnectionResultEvent(endpointId, OK), 6));
            back.lifecycle.notifyListener(event(new ConnectionResultEvent(id, OK), 6));
        }
        return OK;
    }

    // A connected peer hears of the disconnection; a pending connection is rejected on both sides.
    Status disconnect(String endpointId) {
        Link link = links.remove(endpointId);
        if (link == null) return OK;
        Link back = link.peer.links.remove(id);
        if (link.connected) {
            back.lifecycle.notifyListener(event(new DisconnectedEvent(id), 5));
        } else {
            link.lifecycle.notifyListener(event(new ConnectionResultEvent(endpointId, new Status(REJECTED)), 6));
            back.lifecycle.notifyListener(event(new ConnectionResultEvent(id, new Status(REJECTED)), 6));
        }
        return OK;
    }

    void stopAllEndpoints() {
        for (String endpointId : new ArrayList<>(links.keySet())) disconnect(endpointId);
    }

    Status sendPayload(String[] endpointIds, Payload payload) {
        for (String endpointId : endpointIds) {
            Link link = links.get(endpointId);
            if (link == null || !link.connected) return new Status(UNKNOWN_ENDPOINT);
            link.peer.links.get(id).payloads.onPayloadReceived(id, payload);
        }
        return OK;
    }

    NearbyService find(String endpointId) {
        for (NearbyService other : all) {
            if (other.id.equals(endpointId)) return other;
        }
        return null;
    }

    static ConnectionEventHandler event(EventPayload payload, int kind) {
        return new ConnectionEventHandler(null, payload, (byte) kind);
    }

    // The discover (2003), accept (2006) and send (2008) transactions: a parcelable whose field 1 is the status
    // callback.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Only these three codes are served over the binder and any other returns false;
        // advertising, connection requests and disconnects reach this hub only through direct
        // calls, while the library's service takes them over the binder too.
        data.enforceInterface(DESCRIPTOR);
        data.readInt();
        SparseIntArray at = ParcelWriter.readObject(data);
        data.setDataPosition(at.get(1));
        ParcelableWrapper callback = (ParcelableWrapper) data.readStrongBinder();
        Status status;
        if (code == 2003) {
            data.setDataPosition(at.get(3));
            String serviceId = data.readString();
            data.setDataPosition(at.get(6));
            status = startDiscovery(serviceId, (DiscoveryListener) data.readStrongBinder());
        } else if (code == 2006) {
            data.setDataPosition(at.get(2));
            String endpointId = data.readString();
            data.setDataPosition(at.get(3));
            status = acceptConnection(endpointId, (PayloadListener) data.readStrongBinder());
        } else if (code == 2008) {
            data.setDataPosition(at.get(2));
            String[] endpointIds = data.createStringArray();
            data.setDataPosition(at.get(3));
            status = sendPayload(endpointIds, Payload.read(data));
        } else {
            return false;
        }
        callback.callback.onResult(status);
        reply.writeNoException();
        return true;
    }
}
