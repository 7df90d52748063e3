// Stand-in for a phenotype double flag with no default of its own.
package unnamed;

public final class af3 extends mf3 {
    public af3(String key, il0 source) {
        super(key, null, source);
    }
}
