// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class ld0 implements Provider {
    public ld0(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
