// Stand-in for kotlinx-serialization's primitive descriptor: its serial name.
package unnamed;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
    }
}
