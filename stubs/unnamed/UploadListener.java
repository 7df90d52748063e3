// Stand-in for Firebase measurement's upload-result callback.
package unnamed;

import java.util.Map;

public interface UploadListener {
    void onUploadComplete(String id, int statusCode, Throwable throwable, byte[] body, Map headers);
}
