// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class ik0 implements Provider {
    public ik0(byte kind) {
    }
}
