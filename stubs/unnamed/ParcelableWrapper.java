// Stand-in for Play services' status callback binder.
package unnamed;

import android.os.Binder;

public final class ParcelableWrapper extends Binder {
    final SinkAdapter callback;

    public ParcelableWrapper(SinkAdapter callback) {
        this.callback = callback;
    }
}
