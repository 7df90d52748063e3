// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class li implements Provider {
    public li(Object a, Object b, Object c, Object d, Object e, byte kind) {
    }
}
