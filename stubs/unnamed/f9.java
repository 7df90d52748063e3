// Stand-in for a library kind-switch object that ReferenceCounter holds as a default (a type only).
package unnamed;

public final class f9 {
    public f9(byte kind) {
    }
}
