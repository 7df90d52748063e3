// Stand-in for the flag storage's deferred file-path parts, and Nearby's one-way message (tag, bytes).
// The parts follow the fallback Uri of ServiceCallbackHolder kind 20 (module "phenotype", file "<package>.pb"):
// kinds 12 and 14 give the snapshot file's name (the package), 13 and 15 its directory, 19 the fallback file's path.
package unnamed;

import java.io.File;
import java.util.function.Supplier;

public final class Lazy implements Supplier {
    private final byte kind;
    public final Object holder, value;

    public Lazy(byte kind, Object holder, Object value, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 12:
            case 14:
                return value;
            case 13:
            case 15:
                return "phenotype";
            default: // 19
                return new File(((FlagSource) holder).context.getFilesDir(), "phenotype/" + value + ".pb").getPath();
        }
    }
}
