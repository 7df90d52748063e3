// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class a81 implements Provider {
    public a81(Object first, Object second, byte kind) {
    }
}
