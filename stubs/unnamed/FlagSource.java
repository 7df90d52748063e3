// Stand-in for a flag source (Nearby's flags; phenotype-style snapshot storage, copy A).
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class FlagSource {
    public Context context;
    public final SnapshotStore store = new SnapshotStore();
    public Supplier appInfo;
    public String tag = "Phenotype";
    // Flag values set on this device by key (none unless put).
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public String tag() {
        return tag;
    }

    public static final class SnapshotStore {
        public Snapshot2 current;
        public Capabilities capabilities;

        public Snapshot2 current() {
            return current;
        }

        public Capabilities capabilities() {
            return capabilities;
        }
    }
}
