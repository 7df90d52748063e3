// Stand-in for the datatransport runtime's component graph: the providers it is wired from.
package unnamed;

public final class h10 {
    public pj1 m;
    public vn1 n;
    public pj1 o;
    public ic0 p;
    public pj1 q;
    public pj1 r;
}
