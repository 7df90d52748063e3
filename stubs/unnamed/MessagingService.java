// Stand-in for a Play services messaging service proxy.
package unnamed;

import android.os.IBinder;

public final class MessagingService extends RemoteProxy {
    public MessagingService(IBinder remote, String descriptor) {
        super(remote, descriptor, (byte) 0);
    }
}
