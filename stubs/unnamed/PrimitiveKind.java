// Stand-in for kotlinx-serialization's PrimitiveKind (the STRING kind only).
package unnamed;

public final class PrimitiveKind {
    public static final PrimitiveKind STRING = new PrimitiveKind();
}
