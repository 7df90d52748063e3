// Stand-in for the file storage Uri builder (module and path).
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriBuilder {
    final Context context;
    String module, path;

    public UriBuilder(Context context) {
        this.context = context;
    }

    public UriBuilder setModule(String module) {
        this.module = module;
        return this;
    }

    public UriBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public Uri build() {
        return new Uri.Builder().scheme("android").authority(context.getPackageName()).appendPath("files")
                .appendPath(module).appendEncodedPath(path.substring(1)).build();
    }
}
