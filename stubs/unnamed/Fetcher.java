// Stand-in for the file storage reader the flag storage (copy B) reads snapshots through.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface Fetcher {
    Object read(Uri uri, FetchOptions options) throws IOException;

    Object open(Uri uri) throws IOException;
}
