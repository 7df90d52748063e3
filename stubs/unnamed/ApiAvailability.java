// Stand-in for Play services' availability check: looks the services package up on this device.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class ApiAvailability {
    static final String PACKAGE = "com.google.android.gms";

    // 0 = available, 1 = missing, 2 = older than minVersion, 3 = disabled.
    public int checkAvailability(Context context, int minVersion) {
        // Unlike Play services' own check, this stub never verifies the package's signature, so it
        // cannot report an invalid install (code 9).
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            if (!info.applicationInfo.enabled) {
                return 3;
            }
            return info.getLongVersionCode() < minVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public Intent getErrorIntent(int status, Context context, String tag) {
        if (status == 1 || status == 2) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
        }
        if (status == 3) {
            return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE, null));
        }
        return null;
    }

    public void showErrorNotification(Context context, int status, PendingIntent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("services", "Services", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(status, new Notification.Builder(context, "services")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Services unavailable (" + status + ")")
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build());
    }
}
