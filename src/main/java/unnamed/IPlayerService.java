/*
 * Declares the calls of a remote service interface; extending IInterface lets it be used with
 * Android's binder. Most calls take a ClientCallback that identifies the calling client.
 * queryChildren, findRoots, reportPosition and fetchArtwork take none. Results that are lists come
 * back as raw List values, so callers cast the elements themselves.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IPlayerService extends IInterface {
    void unregisterCallback(ClientCallback cb);
    void loadItem(ClientCallback cb, Bundle options, ListService serviceCallback);
    void disconnect(ClientCallback cb);
    String getSessionId(ClientCallback cb);
    List searchItems(String query, String filter, boolean exactMatch, ClientCallback cb);
    void setOptions(ClientCallback cb, ServiceOptions options);
    void subscribe(ClientCallback cb, SubscriptionHandle subscription, SubscriptionOptions options);
    StatusResult getStatus(ClientCallback ansVal);
    void updateExtras(Bundle extras, ClientCallback cb);
    void sendCommand(CommandRequest req, ClientCallback cb);
    List queryChildren(String parentId, String jsonQuery, String orderBy, boolean desc);
    void removeItem(ItemKey itemUri, ClientCallback cb);
    byte[] fetchArtwork(String itemUri, ItemRef ref);
    void registerCallback(ClientCallback cb);
    void reportPosition(long position, String itemId, String sessionId, String writeOmit);
    List findRoots(String packageValidateType, String queryParams, String readOut);
    void pause(ClientCallback cb);
    List listAlbums(String readInt, String readIn, ClientCallback readArt);
    void stop(ClientCallback readQual);
    void playItem(ItemRef readList, ClientCallback readValues);
    void next(ClientCallback writeInt);
    void previous(ClientCallback writeParc);
}
