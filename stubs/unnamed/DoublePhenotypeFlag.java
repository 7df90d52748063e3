// Stand-in for a phenotype double flag with no default of its own.
package unnamed;

public final class DoublePhenotypeFlag extends PhenotypeFlag {
    public DoublePhenotypeFlag(String key, PhenotypeFlagSource source) {
        super(key, null, source);
    }
}
