// Stand-in for Nearby's payload callback binder: a received payload goes to the app's payload callback.
package unnamed;

import android.content.Context;
import android.os.Binder;

public final class PayloadListener extends Binder {
    final ListenerHandle handle;

    public PayloadListener(Context context, ListenerHandle handle, ConnectionState state) {
        this.handle = handle;
    }

    void onPayloadReceived(String endpointId, Payload payload) {
        PayloadSource received = new PayloadSource(payload.id, payload.type, payload.bytes, null, null);
        handle.notifyListener(new ListenerNotifier() {
            @Override
            public void notifyListener(Object listener) {
                ((PayloadCallback) listener).onPayloadReceived(endpointId, received);
            }
        });
    }
}
