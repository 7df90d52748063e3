// Stand-in for Play services' status callback: the service's status completes the call's task.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback {
    public final Delegate delegate;

    public StatusCallback(ConnectionsClient client, Delegate delegate) {
        this.delegate = delegate;
    }

    void onResult(Status status) {
        if (status.d()) delegate.setResult(null);
        else delegate.onError(new Exception(status.toString()));
    }
}
