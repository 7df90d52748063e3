// Stand-in for the datatransport runtime's shared provider instances; q is the UI toolkit's node visit of Dispatcher kind 13 (the stand-in keeps no node state).
package unnamed;

public final class qz implements Provider {
    public static final qz e = new qz();

    public static void q(aj node) {
    }
}
