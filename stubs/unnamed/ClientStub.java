// Stand-in for a Play services one-way service proxy.
package unnamed;

import android.os.IBinder;

public final class ClientStub extends RemoteProxy {
    public ClientStub(IBinder remote, String descriptor) {
        super(remote, descriptor, (byte) 0);
    }
}
