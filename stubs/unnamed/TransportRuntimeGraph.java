// Stand-in for the datatransport runtime's component graph: the providers it is wired from.
package unnamed;

public final class TransportRuntimeGraph {
    public Provider m;
    public vn1 n;
    public Provider o;
    public ic0 p;
    public Provider q;
    public Provider r;
}
