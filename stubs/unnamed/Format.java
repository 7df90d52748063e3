// Stand-in for a protobuf extension registry (copy A).
package unnamed;

public final class Format {
    public static final Format DEFAULT = new Format();
}
