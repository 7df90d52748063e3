// Stand-in for Nearby's bytes response.
package unnamed;

import java.util.List;

public final class BytesResponse extends DctResponse {
    public List<byte[]> entries;
}
