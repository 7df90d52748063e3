// Stand-in for kotlinx-serialization's primitive descriptor: a serial name and a primitive kind.
package unnamed;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
