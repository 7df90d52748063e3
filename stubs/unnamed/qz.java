// Stand-in for the datatransport runtime's shared provider instances.
package unnamed;

public final class qz implements pj1 {
    public static final qz e = new qz();
}
