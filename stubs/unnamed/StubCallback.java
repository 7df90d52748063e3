// Stand-in for a Play services messaging callback binder.
package unnamed;

import android.os.Binder;

public final class StubCallback extends Binder {
    public StubCallback(MessagingCallbackTarget source, ListenerHandle handle) {
    }
}
