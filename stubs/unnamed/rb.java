// Stand-in for a datatransport runtime provider (wired into the graph, builds nothing here).
package unnamed;

public final class rb implements Provider {
    public rb(Object first, Object second, Object third, byte kind) {
    }
}
