// Stand-in for the Firebase app handle: the app's context and options.
package unnamed;

import android.content.Context;

public final class AppHandle {
    public final Context context;
    public final AppOptions options;

    public AppHandle(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    // An app handle here is never deleted, so it is always valid.
    public void ensureValid() {
    }
}
