// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class vn1 implements Provider {
    public vn1(Object source, byte kind) {
    }
}
