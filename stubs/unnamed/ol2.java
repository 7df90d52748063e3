// Stand-in for a library kind-switch object that ReferenceCounter holds as a default (a type only).
package unnamed;

public final class ol2 {
    public final byte kind;

    public ol2(byte kind) {
        this.kind = kind;
    }
}
