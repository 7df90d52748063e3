// Stand-in for protobuf extension registries.
package unnamed;

public final class Options2 {
    public static final Options2 EMPTY = new Options2();
    public static final Options2 DEFAULT = EMPTY;
}
