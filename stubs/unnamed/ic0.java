// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class ic0 implements Provider {
    public ic0(Object source, byte kind) {
    }
}
