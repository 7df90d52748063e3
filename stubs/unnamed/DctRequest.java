// Stand-in for Nearby's data-transfer request.
package unnamed;

public final class DctRequest {
    public Object uri, headers, method, contentType, body;
}
