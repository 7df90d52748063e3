// Stand-in for a phenotype flag factory: one flag per slot, made on first use.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class PhenotypeFlagFactory {
    public final AtomicReferenceArray n;
    public final Object o;

    public PhenotypeFlagFactory(int slots, PhenotypeFlagSource source) {
        this.n = new AtomicReferenceArray(slots);
        this.o = new FlagSourceHolder(source);
    }

    public PhenotypeFlag k(int slot, String key, String defaultValue) {
        return flag(slot, key, defaultValue);
    }

    public PhenotypeFlag h(int slot, long defaultValue, String key) {
        return flag(slot, key, defaultValue);
    }

    public PhenotypeFlag c(int slot, String key, boolean defaultValue) {
        return flag(slot, key, defaultValue);
    }

    private PhenotypeFlag flag(int slot, String key, Object defaultValue) {
        PhenotypeFlag made = (PhenotypeFlag) n.get(slot);
        if (made == null) {
            n.compareAndSet(slot, null, new PhenotypeFlag(key, defaultValue, (PhenotypeFlagSource) ((FlagSourceHolder) o).n));
            made = (PhenotypeFlag) n.get(slot);
        }
        return made;
    }
}
