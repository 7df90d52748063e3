// Stand-in for the datatransport runtime's single-instance provider wrapper.
package unnamed;

public final class t60 {
    // These providers build nothing, so each one already is its single instance.
    public static pj1 a(Object provider) {
        return (pj1) provider;
    }
}
