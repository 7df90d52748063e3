// Stand-in for a phenotype flag: the source's value for its key, else its default.
package unnamed;

public class PhenotypeFlag {
    public final String key;
    public final Object defaultValue;
    public final PhenotypeFlagSource source;

    public PhenotypeFlag(String key, Object defaultValue, PhenotypeFlagSource source) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public Object get() {
        Object value = source.values.get(key);
        return value != null ? value : defaultValue;
    }
}
