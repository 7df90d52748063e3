package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiGameLinkTest {
    final Application app = RuntimeEnvironment.getApplication();

    // What SuspendActionRunner kind 11 does once the permissions are granted: advertise and discover.
    static void start(MultiGameLink link) {
        ConnectionsClient client = link.connectionsClient;
        link.state.setValue(LinkState.SEARCHING);
        ListenerHandle lifecycle = client.registerListener(
                new ConnectionLifecycleAdapter(client, link.connectionCallback), ConnectionLifecycle.class.getName());
        TaskBuilder advertise = TaskBuilder.create();
        advertise.handle = client.cache.createHandle(client, new Object(), "advertising");
        advertise.run = new AdvertiseCall(client, link.localName, lifecycle, new AdvertisingOptions(), (byte) 14);
        client.cache.submit(client, advertise.build()).addOnFailureListener(TaskExecutors.MAIN, new Callback(link, (byte) 0));
        TaskBuilder discover = TaskBuilder.create();
        discover.handle = client.cache.createHandle(client, link.discoveryCallback, "discovery");
        discover.run = new ServiceCallbackHolder(client, discover.handle, new DiscoveryOptions(), (byte) 10);
        client.cache.submit(client, discover.build()).addOnFailureListener(TaskExecutors.MAIN, new Callback(link, (byte) 1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Two links in one process; the one whose name sorts first asks. Equal names never connect, so avoid them.
    MultiGameLink[] connected() {
        MultiGameLink a = new MultiGameLink(app);
        MultiGameLink b = new MultiGameLink(app);
        while (b.localName.equals(a.localName)) b = new MultiGameLink(app);
        start(a);
        start(b);
        idle();
        return new MultiGameLink[] {a, b};
    }

    @Test
    public void twoLinksConnectAndExchangeMessages() {
        MultiGameLink[] links = connected();
        for (MultiGameLink link : links) {
            assertEquals(LinkState.CONNECTED, link.state.getValue());
            assertNotNull(link.endpointId);
        }
        String model = links[1].localName.substring(0, links[1].localName.indexOf('#'));
        assertEquals(model, links[0].endpoint.getValue());
        assertEquals(model, links[1].endpoint.getValue());

        links[0].sendMessage("G|2");
        links[1].sendMessage("S|7|3");
        links[0].sendMessage("L");
        idle();
        assertEquals("G|2", links[1].sendQueue.poll());
        assertEquals("L", links[1].sendQueue.poll());
        assertEquals("S|7|3", links[0].sendQueue.poll());
        assertNull(links[0].sendQueue.poll());
    }

    @Test
    public void stopGoesIdleAndThePeerLosesTheLink() {
        MultiGameLink[] links = connected();
        links[0].stop();
        idle();
        for (MultiGameLink link : links) {
            assertEquals(LinkState.IDLE, link.state.getValue());
            assertNull(link.endpointId);
            assertNull(link.endpoint.getValue());
        }
        links[1].sendMessage("G|1");
        idle();
        assertNull(links[0].sendQueue.poll());
    }

    @Test
    public void aFailedStartStopsTheLinkAndReportsWhy() {
        MultiGameLink link = new MultiGameLink(app);
        start(link);
        start(link);
        idle();
        assertEquals(LinkState.IDLE, link.state.getValue());
        assertEquals("Status{statusCode=8001}", link.payloadExecutor.poll());
    }
}
