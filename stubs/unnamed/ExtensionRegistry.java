// Stand-in for a protobuf extension registry (copy A).
package unnamed;

public final class ExtensionRegistry {
    public static final ExtensionRegistry DEFAULT = new ExtensionRegistry();
}
