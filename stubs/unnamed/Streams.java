// Stand-in for the file storage stream wrapper.
package unnamed;

import java.io.InputStream;

public final class Streams {
    public static InputStream wrap(Object stream) {
        return (InputStream) stream;
    }
}
