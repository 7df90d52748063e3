// Stand-in for a Play services one-way callback binder.
package unnamed;

import android.os.Binder;

public final class Callback2 extends Binder {
    public Callback2(Stub4 source, ListenerHandle handle) {
    }
}
