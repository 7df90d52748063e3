// Stand-in for Nearby's files response.
package unnamed;

import java.util.ArrayList;

public final class FilesResponse extends DctResponse {
    public ArrayList entries;
}
