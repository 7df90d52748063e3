// Stand-in for a library configuration: the one a PendingState waits for, and the flag storage's (copy B).
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public class Config {
    public Context context;
    public final SnapshotStore store = new SnapshotStore();
    public Supplier appInfo;
    public Supplier fetcher;
    public String tag = "Phenotype";

    public String tag() {
        return tag;
    }

    public static final class SnapshotStore {
        public Snapshot3 current;
        public Capabilities capabilities;

        public Snapshot3 current() {
            return current;
        }

        public Capabilities capabilities() {
            return capabilities;
        }
    }
}
