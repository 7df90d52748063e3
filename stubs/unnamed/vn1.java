// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class vn1 implements pj1 {
    public vn1(Object source, byte kind) {
    }
}
