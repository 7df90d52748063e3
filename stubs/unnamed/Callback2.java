// Stand-in for a Play services one-way callback binder.
package unnamed;

import android.os.Binder;

public final class Callback2 extends Binder {
    public final Stub4 source;
    public final ListenerHandle handle;

    public Callback2(Stub4 source, ListenerHandle handle) {
        this.source = source;
        this.handle = handle;
    }
}
