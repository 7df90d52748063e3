// Stand-in for Firebase measurement's sGTM upload-result callback.
package unnamed;

public interface ErrorListener {
    void onUploadResult(int statusCode, Throwable throwable, byte[] body);
}
