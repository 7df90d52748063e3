// Stand-in for the datatransport runtime's single-instance provider wrapper.
package unnamed;

public final class SingleInstanceProvider {
    // These providers build nothing, so each one already is its single instance.
    public static Provider a(Object provider) {
        return (Provider) provider;
    }
}
