/*
 * Checks three helpers against the Robolectric application context. The availability handler posts
 * a notification with a content intent only while the services package is missing, and logs a
 * message code it does not handle. PackageHelper builds its graph only when it has a context.
 * SenderIdProvider takes the sender id from the options, or else derives it from the application
 * id.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void availabilityHandlerNotifiesOnlyWhenServicesAreMissing() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ApiAvailabilityHandler handler = new ApiAvailabilityHandler(new ApiAvailability(), context);
        handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Message 1 with no services package installed posts one notification.
        assertEquals(1, shadowOf(manager).size());
        assertNotNull(shadowOf(manager).getAllNotifications().get(0).contentIntent);

        manager.cancelAll();
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.setLongVersionCode(ApiConstants.VERSION_CODE);
        // With the package installed at VERSION_CODE the services count as present, so message 1
        // now posts nothing.
        shadowOf(context.getPackageManager()).installPackage(services);
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).size());
        // Message 7 is not handled; the first log under this tag ends with its code.
        assertTrue(ShadowLog.getLogsForTag("GoogleApiAvailability").get(0).msg.endsWith(": 7"));
    }

    @Test
    public void packageHelperBuildsItsGraphOnlyWithAContext() {
        TransportRuntimeGraph graph = new PackageHelper(context, (byte) 2).createGraph();
        assertNotNull(graph.n);
        assertNotNull(graph.r);
        try {
            new PackageHelper().createGraph();
            fail();
        } catch (IllegalStateException e) {
            // Without a context, createGraph throws an IllegalStateException with exactly this
            // message.
            assertEquals("android.content.Context must be set", e.getMessage());
        }
    }

    @Test
    public void senderIdComesFromOptionsOrApplicationId() {
        // An explicit sender id wins over the application id.
        assertEquals("42", sender("1:7:android:x", "42"));
        // Otherwise a four-field id gives its second field whatever the platform field says; an
        // empty second field or a three-field id gives null, and an id with no colons comes back
        // whole.
        assertEquals("1234", sender("1:1234:android:abc", null));
        assertEquals("1234", sender("2:1234:ios:abc", null));
        assertNull(sender("1::android:abc", null));
        assertNull(sender("1:1234:abc", null));
        assertEquals("plain-id", sender("plain-id", null));
    }

    private String sender(String applicationId, String senderId) {
        return new SenderIdProvider(new AppHandle(context, new AppOptions(applicationId, senderId))).senderId;
    }
}
