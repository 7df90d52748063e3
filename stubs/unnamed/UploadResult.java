// Stand-in for Firebase measurement's sGTM upload outcome.
package unnamed;

public enum UploadResult {
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    public final int code;

    UploadResult(int code) {
        this.code = code;
    }
}
