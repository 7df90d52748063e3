// Stand-in for the phenotype flag-source holder.
package unnamed;

public final class FlagSourceHolder {
    public final Object n;

    public FlagSourceHolder(Object source) {
        this.n = source;
    }
}
