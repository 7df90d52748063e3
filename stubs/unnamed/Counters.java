// Stand-in for a UI toolkit counter read when a watch set is made.
package unnamed;

public final class Counters {
    public static int next;
}
