// Stand-in for the phenotype flag-source holder.
package unnamed;

public final class hq2 {
    public final Object n;

    public hq2(Object source) {
        this.n = source;
    }
}
