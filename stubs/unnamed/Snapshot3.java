// Stand-in for a flag storage settings snapshot (copy B).
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Snapshot3 {
    public ConfigSource2 source;
    public boolean enabled, fileStorageEnabled;
    public final Set<Object> storageModes = new HashSet<>();
    public final List<String> allowedPackages = new ArrayList<>();
    public final List<String> blockedPackages = new ArrayList<>();
    public String dataDir = "";
    public String directory = "";
    public final Snapshot2.ParseOptions parseOptions = new Snapshot2.ParseOptions();
}
