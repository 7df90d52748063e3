// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class fq implements pj1 {
    public fq(Object a, Object b, Object c, Object d, byte kind) {
    }
}
