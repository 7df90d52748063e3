/*
 * When the connection request's task completes, this logs the requested endpoint under the tag
 * MultiGame. The link it is given is not kept.
 */
package unnamed;

import android.util.Log;

// Success listener of a connection request.
public final class EndpointListener implements CompleteListener {
    public final String endpointId;

    public EndpointListener(MultiGameLink link, String endpointId) {
        this.endpointId = endpointId;
    }

    @Override
    public final void onComplete(Task task) {
        Log.d("MultiGame", "link: requested " + endpointId);
    }
}
