// Stand-in for Nearby's data-transfer response.
package unnamed;

public abstract class DctResponse {
    public Object statusCode, statusText, contentType, metadata;
}
