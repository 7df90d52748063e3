// Stand-in for the sign-in API's client builder (no sign-in client exists here).
package unnamed;

public final class ScopeBuilder {
    public ScopeBuilder(byte kind) {
    }
}
