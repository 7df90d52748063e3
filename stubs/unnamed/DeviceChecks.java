// Stand-in for the flag storage's Play-services check: there are no Play services here.
package unnamed;

import android.content.Context;

public final class DeviceChecks {
    public static boolean isAvailable(Context context) {
        return false;
    }
}
