// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class fq implements Provider {
    public fq(Object a, Object b, Object c, Object d, byte kind) {
    }
}
