// Stand-in for a flag snapshot message (copy A): no snapshots are read here.
package unnamed;

import java.io.InputStream;

public final class FlagHolder {
    static final FlagHolder DEFAULT = new FlagHolder();

    public static FlagHolder defaultInstance() {
        return DEFAULT;
    }

    public static FlagHolder parseFrom(InputStream stream, ExtensionRegistry format) {
        throw new UnsupportedOperationException("no flag snapshots");
    }
}
