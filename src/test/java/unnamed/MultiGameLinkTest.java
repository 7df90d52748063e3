package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiGameLinkTest {
    // Starts the host's link as MainActivity does once the permissions are granted: advertise and discover.
    static void start(GameHost host) {
        new SuspendActionRunner(host, RuntimeEnvironment.getApplication(), "", (byte) 11).invoke(Map.of("android.permission.NEARBY_WIFI_DEVICES", true));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Two hosts whose links found each other; the one whose name sorts first asks. Equal names never connect, so avoid them.
    static GameHost[] connected() {
        Application app = RuntimeEnvironment.getApplication();
        GameHost a = new GameHost(app), b = new GameHost(app);
        while (b.link.localName.equals(a.link.localName)) {
            b = new GameHost(app);
        }
        start(a);
        start(b);
        idle();
        return new GameHost[] {a, b};
    }

    @Test
    public void aFailedStartStopsTheLinkAndReportsWhy() {
        GameHost host = new GameHost(RuntimeEnvironment.getApplication());
        start(host);
        // A start while the service still advertises for this link fails.
        host.link.state.setValue(LinkState.IDLE);
        start(host);
        idle();
        assertEquals(LinkState.IDLE, host.link.state.getValue());
        assertEquals("Status{statusCode=8001}", host.link.payloadExecutor.poll());
    }
}
