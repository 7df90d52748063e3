// Stand-in for a UI toolkit constant read by ContentLambda.
package unnamed;

public final class lr0 {
    public static final an0 a = new an0();
}
