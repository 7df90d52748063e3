// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class a81 implements pj1 {
    public a81(Object first, Object second, byte kind) {
    }
}
