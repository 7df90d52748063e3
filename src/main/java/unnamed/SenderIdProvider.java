/*
 * Works out a sender id for an app and opens a preference store for it. The explicit senderId in
 * the app options wins; otherwise the id is derived from the application id.
 */
package unnamed;

import android.content.Context;

public final class SenderIdProvider {
    public static final PreferenceKey PARAM_P_TAG = new PreferenceKey("|S||P|");
    public static final PreferenceKey ID_SCOPE;
    public static final String[] SENDER_SCOPES;
    public final String senderId;
    public final PreferenceStore store;

    static {
        ID_SCOPE = new PreferenceKey("|S|id");
        SENDER_SCOPES = new String[]{"*", "FCM", "GCM", ""};
    }

    public SenderIdProvider(AppHandle app) {
        Object lock = PreferenceStore.LOCK;
        app.ensureValid();
        Context context = app.context;
        this.store = new PreferenceStore(context, "com.google.android.gms.appid");
        app.ensureValid();
        AppOptions options = app.options;
        String senderId = options.senderId;
        if (senderId == null) {
            app.ensureValid();
            senderId = options.applicationId;
            // An application id of the form "1:<number>:..." carries the sender id as its second part.
            if (senderId.startsWith("1:") || senderId.startsWith("2:")) {
                String[] tokens = senderId.split(":");
                // Only a four-part id yields a sender id: "1:123:android:abc" gives "123", while
                // "1:123" or "1::x:y" gives null. Ids that start with neither "1:" nor "2:" are
                // kept whole.
                if (tokens.length == 4) {
                    senderId = tokens[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                } else {
                    senderId = null;
                }
            }
        }

        // May be null when neither source supplies an id.
        this.senderId = senderId;
    }
}
