package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionEventHandlerTest {
    static void deliver(EventPayload event, int kind, Object listener) {
        new ConnectionEventHandler(null, event, (byte) kind).notifyListener(listener);
    }

    @Test
    public void lifecycleEventsReachTheLinkCallback() {
        MultiGameLink link = new MultiGameLink(RuntimeEnvironment.getApplication());
        ConnectionLifecycleAdapter listener = new ConnectionLifecycleAdapter(link.connectionsClient, link.connectionCallback);
        link.state.setValue(LinkState.SEARCHING);

        deliver(new ConnectionInitiatedEvent("EP9", "Pixel#1234", true), 4, listener);
        assertEquals(LinkState.CONNECTING, link.state.getValue());
        assertEquals("Pixel", link.endpoint.getValue());
        deliver(new ConnectionResultEvent("EP9", new Status(8004)), 6, listener);
        assertEquals(LinkState.SEARCHING, link.state.getValue());
        assertNull(link.endpoint.getValue());

        deliver(new ConnectionInitiatedEvent("EP9", "Pixel#1234", false), 4, listener);
        deliver(new ConnectionResultEvent("EP9", new Status(0)), 6, listener);
        assertEquals(LinkState.CONNECTED, link.state.getValue());
        assertEquals("EP9", link.endpointId);

        deliver(new DisconnectedEvent("EP8"), 5, listener);
        assertEquals(LinkState.CONNECTED, link.state.getValue());
        deliver(new DisconnectedEvent("EP9"), 5, listener);
        assertEquals(LinkState.IDLE, link.state.getValue());
    }

    @Test
    public void connectivityInfoIsParsedPerBundle() {
        List<Object> got = new ArrayList<>();
        ConnectionLifecycleListener listener = new ConnectionLifecycleListener() {
            public void onConnectionInitiated(String endpointId, EndpointConnectionInfo info) {}
            public void onConnectionResult(String endpointId, ConnectionOutcome outcome) {}
            public void onDisconnected(String endpointId) {}
            public void onConnectivityInfo(List infos) { got.addAll(infos); }
        };
        // Header (length 10, type 20), Bluetooth medium, flags: MAC present; then the MAC and one action byte.
        byte[] bluetooth = {(byte) 0x8A, 20, 0, 0x40, 1, 2, 3, 4, 5, 6, 9};
        byte[] otherType = {(byte) 0x83, 21, 0, 0};
        Bundle first = new Bundle();
        first.putByteArray("bytes", bluetooth);
        Bundle second = new Bundle();
        second.putByteArray("bytes", otherType);
        ConnectivityInfoEvent event = new ConnectivityInfoEvent();
        event.bundles = Arrays.asList(first, second, new Bundle());

        deliver(event, 7, listener);
        assertEquals(1, got.size());
        BluetoothConnectivityInfo info = (BluetoothConnectivityInfo) got.get(0);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, info.macAddress);
        assertNull(info.uuid);
        assertArrayEquals(new byte[] {9}, info.actions);
    }
}
