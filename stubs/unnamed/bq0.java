// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class bq0 implements Provider {
    public bq0(byte kind, Object first, Object second, boolean flag) {
    }
}
