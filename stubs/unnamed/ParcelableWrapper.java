// Stand-in for Play services' status callback binder.
package unnamed;

import android.os.Binder;

public final class ParcelableWrapper extends Binder {
    final StatusCallback callback;

    public ParcelableWrapper(StatusCallback callback) {
        this.callback = callback;
    }
}
