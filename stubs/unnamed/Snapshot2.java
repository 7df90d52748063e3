// Stand-in for a flag storage settings snapshot (copy A).
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Snapshot2 {
    public ConfigSource source;
    public boolean enabled, fileStorageEnabled;
    public final Set<Object> storageModes = new HashSet<>();
    public final List<String> allowedPackages = new ArrayList<>();
    public final List<String> blockedPackages = new ArrayList<>();
    public String dataDir = "";
    public String directory = "";
    public final ParseOptions parseOptions = new ParseOptions();

    public static final class ParseOptions {
        public boolean lenient;

        public boolean isLenient() {
            return lenient;
        }
    }
}
