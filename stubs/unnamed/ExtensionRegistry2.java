// Stand-in for protobuf extension registries.
package unnamed;

public final class ExtensionRegistry2 {
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2();
    public static final ExtensionRegistry2 DEFAULT = EMPTY;
}
