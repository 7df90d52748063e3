// Stand-in for a Play services messaging callback binder.
package unnamed;

import android.os.Binder;

public final class StubCallback extends Binder {
    public final ServiceStub3 source;
    public final ListenerHandle handle;

    public StubCallback(ServiceStub3 source, ListenerHandle handle) {
        this.source = source;
        this.handle = handle;
    }
}
