// Stand-in for a library kind-switch object that ReferenceCounter holds as a default (a type only).
package unnamed;

public final class ol2 {
    public ol2(byte kind) {
    }
}
