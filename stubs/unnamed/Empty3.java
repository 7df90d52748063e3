// Stand-in for a shared flag snapshot (copy B).
package unnamed;

public final class Empty3 {
    public static final Empty3 EMPTY = new Empty3();
}
