/*
 * Feeds Nearby Connections events through ConnectionEventHandler into listeners. deliver's kind
 * picks how the event is handed over: 4 initiated, 5 disconnected, 6 result and 7 connectivity
 * info. The first test follows MultiGameLink's state through a refused attempt, a successful
 * connection and disconnects. The second builds connectivity bundles from byte arrays and checks
 * the typed info objects parsed from them, including how a Nearby flag switches the WiFi LAN
 * result type.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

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
        // The adapter forwards lifecycle calls to the link's callback, so assertions read the
        // link's own state.
        ConnectionLifecycleAdapter listener = new ConnectionLifecycleAdapter(link.connectionsClient, link.connectionCallback);
        // Starts from SEARCHING, where an initiated connection moves the link to CONNECTING.
        link.state.setValue(LinkState.SEARCHING);

        deliver(new ConnectionInitiatedEvent("EP9", "Pixel#1234", true), 4, listener);
        assertEquals(LinkState.CONNECTING, link.state.getValue());
        // The endpoint keeps only the name before '#'.
        assertEquals("Pixel", link.endpoint.getValue());
        deliver(new ConnectionResultEvent("EP9", new Status(8004)), 6, listener);
        // A non-zero status sends the link back to SEARCHING and clears the endpoint.
        assertEquals(LinkState.SEARCHING, link.state.getValue());
        assertNull(link.endpoint.getValue());

        deliver(new ConnectionInitiatedEvent("EP9", "Pixel#1234", false), 4, listener);
        deliver(new ConnectionResultEvent("EP9", new Status(0)), 6, listener);
        assertEquals(LinkState.CONNECTED, link.state.getValue());
        // Status 0 is success: the link is CONNECTED and keeps the endpoint id for sending.
        assertEquals("EP9", link.endpointId);

        deliver(new DisconnectedEvent("EP8"), 5, listener);
        // A disconnect from another endpoint id leaves the connection alone.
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
        // BLE medium, flags: MAC and PSM present. WiFi LAN with the address-info flag on: IPv4, port, the default
        // BSSID (none), an action; with it off: flags for a 4-byte address and a port. WiFi Aware: service info,
        // password, port 8080.
        byte[] ble = {(byte) 0x8B, 20, 1, 0x50, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        byte[] aware = {(byte) 0x8F, 20, 6, 1, 2, 3, 4, 1, 2, 3, 4, 5, 6, 7, 8, 31, -112};
        byte[] lan = {(byte) 0x8D, 20, 2, 10, 0, 0, 1, 31, -112, -1, -1, -1, -1, -1, -1, 5};
        byte[] lanFlags = {(byte) 0x89, 20, 2, 0x50, 10, 0, 0, 2, 31, -112};
        List<Bundle> bundles = new ArrayList<>();
        // The null entry gives a bundle with no usable bytes. That bundle and otherType produce no
        // info, which is why six bundles yield four results.
        for (byte[] bytes : new byte[][] {bluetooth, otherType, null, ble, lan, aware}) {
            Bundle bundle = new Bundle();
            bundle.putByteArray("bytes", bytes);
            bundles.add(bundle);
        }
        ConnectivityInfoEvent event = new ConnectivityInfoEvent();
        event.bundles = bundles;
        FlagSource flags = new FlagSource();
        flags.values.put(LazyFlag.KEY, true);
        ((SourceHolder) NearbyFlags.store.sourceHolder).value = flags;
        ((AtomicReferenceArray) NearbyFlags.store.values).set(128, null);

        deliver(event, 7, listener);
        // Results keep bundle order: Bluetooth, BLE, LAN, then Aware.
        assertEquals(4, got.size());
        BluetoothConnectivityInfo info = (BluetoothConnectivityInfo) got.get(0);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, info.macAddress);
        assertNull(info.uuid);
        assertArrayEquals(new byte[] {9}, info.actions);
        BleConnectivityInfo bleInfo = (BleConnectivityInfo) got.get(1);
        // Fields whose flags are absent stay null rather than empty.
        assertArrayEquals(new byte[][] {{1, 2, 3, 4, 5, 6}, null, {7, 8}, null, {9}},
                new byte[][] {bleInfo.macAddress, bleInfo.characteristic, bleInfo.psm, bleInfo.deviceToken, bleInfo.actions});
        WifiLanAddressInfo lanInfo = (WifiLanAddressInfo) got.get(2);
        assertArrayEquals(new byte[][] {{31, -112}, {10, 0, 0, 1}, null, {5}}, new byte[][] {lanInfo.port, lanInfo.address, lanInfo.bssid, lanInfo.actions});
        WifiAwareConnectivityInfo awareInfo = (WifiAwareConnectivityInfo) got.get(3);
        assertArrayEquals(new byte[][] {{1, 2, 3, 4}, {1, 2, 3, 4, 5, 6, 7, 8}}, new byte[][] {awareInfo.serviceInfo, awareInfo.password});
        assertEquals(8080, awareInfo.port);
        // The address info reads back from a parcel.
        Parcel parcel = Parcel.obtain();
        lanInfo.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Writing to a parcel and reading it back through CREATOR keeps the address bytes.
        assertArrayEquals(lanInfo.address, WifiLanAddressInfo.CREATOR.createFromParcel(parcel).address);

        flags.values.put(LazyFlag.KEY, false);
        got.clear();
        event.bundles = bundles.subList(4, 5);
        // The sublist shares Bundle objects, so replacing bytes in bundles.get(4) changes what the
        // event delivers.
        bundles.get(4).putByteArray("bytes", lanFlags);
        deliver(event, 7, listener);
        // With the flag off, the same LAN medium parses as WifiLanConnectivityInfo instead of the
        // address info.
        WifiLanConnectivityInfo flagged = (WifiLanConnectivityInfo) got.get(0);
        assertArrayEquals(new byte[][] {{31, -112}, {10, 0, 0, 2}, null, null}, new byte[][] {flagged.port, flagged.address, flagged.bssid, flagged.actions});
    }
}
