// Stand-in for a phenotype flag factory: one flag per slot, made on first use.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class uj2 {
    public final AtomicReferenceArray n;
    public final Object o;

    public uj2(int slots, il0 source) {
        this.n = new AtomicReferenceArray(slots);
        this.o = new hq2(source);
    }

    public mf3 k(int slot, String key, String defaultValue) {
        return flag(slot, key, defaultValue);
    }

    public mf3 h(int slot, long defaultValue, String key) {
        return flag(slot, key, defaultValue);
    }

    public mf3 c(int slot, String key, boolean defaultValue) {
        return flag(slot, key, defaultValue);
    }

    private mf3 flag(int slot, String key, Object defaultValue) {
        mf3 made = (mf3) n.get(slot);
        if (made == null) {
            n.compareAndSet(slot, null, new mf3(key, defaultValue, (il0) ((hq2) o).n));
            made = (mf3) n.get(slot);
        }
        return made;
    }
}
