/*
 * Reacts to nearby link events for a MultiGameLink host, moving its state flow between SEARCHING,
 * CONNECTING and CONNECTED. A connecting peer triggers a different remote call when the host is
 * already connected than when it is not. A successful result pins the endpoint id and stops
 * advertising and discovery, and a disconnect is forwarded only for that pinned endpoint.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiGameLinkCallback extends LinkLifecycleCallback {
   public final MultiGameLink host;

   public MultiGameLinkCallback(MultiGameLink host) {
      this.host = host;
   }

   @Override
   public final void onLinkConnecting(String endpointId, EndpointConnectionInfo details) {
      String endpointName = details.endpointName;
      Log.d("MultiGame", "link: connecting with " + endpointName);
      MultiGameLink host = this.host;
      ConnectionsClient client = host.connectionsClient;
      MutableStateFlow linkState = host.state;
      // While already connected, the new endpoint gets the call built from EndpointTask with
      // method key 1422, and the state and peer name stay as they are.
      if (linkState.getValue() == LinkState.CONNECTED) {
         EndpointTask task = new EndpointTask(endpointId);
         TaskBuilder builder = TaskBuilder.create();
         builder.methodKey = 1422;
         builder.run = new RemoteCall((byte)4, client, task, false);
         client.execute(1, builder.build());
      } else {
         MutableStateFlow peerName = host.endpoint;
         // The part after '#' is not shown as the peer name
         int separator = StringUtils.indexOf(endpointName, '#');
         // For example an endpoint name of Player#7 is shown as Player, while a name without '#'
         // is used whole.
         String name = endpointName;
         if (separator != -1) {
            name = endpointName.substring(0, separator);
         }

         peerName.setValue(name);
         linkState.setValue(LinkState.CONNECTING);
         // The payload listener is registered before the call with method key 1227 is executed,
         // because that call takes the returned handle.
         ListenerHandle listener = client.registerListener(host.payloadCallback, MultiGameLinkListener.class.getName());
         TaskBuilder connectBuilder = TaskBuilder.create();
         connectBuilder.run = new ServiceCallbackHolder(client, endpointId, listener, (byte)8);
         connectBuilder.methodKey = 1227;
         client.execute(1, connectBuilder.build());
      }
   }

   @Override
   public final void onLinkResult(String endpointId, ConnectionOutcome outcome) {
      Status status = (Status)outcome.status;
      Log.d("MultiGame", "link: connection result " + status);
      MultiGameLink host = this.host;
      ConnectionsClient client = host.connectionsClient;
      MutableStateFlow linkState = host.state;
      // On success, pending handler callbacks are cleared before the endpoint id is stored and the
      // state is set to CONNECTED.
      if (status.d()) {
         host.mainHandler.removeCallbacksAndMessages(null);
         host.endpointId = endpointId;
         linkState.setValue(LinkState.CONNECTED);
         client.stopAdvertising();
         client.stopDiscovery();
      } else {
         // A failure rolls back to SEARCHING only from CONNECTING, clearing the peer name, and
         // leaves any other state unchanged.
         if (linkState.getValue() == LinkState.CONNECTING) {
            host.endpoint.setValue(null);
            linkState.setValue(LinkState.SEARCHING);
         }
      }

   }

   @Override
   public final void onLinkDisconnected(String endpointId) {
      Log.d("MultiGame", "link: disconnected");
      MultiGameLink host = this.host;
      // Disconnects from any other endpoint are ignored. While endpointId is null,
      // nothing matches.
      if (endpointId.equals(host.endpointId)) {
         host.handleDisconnect();
      }

   }
}
