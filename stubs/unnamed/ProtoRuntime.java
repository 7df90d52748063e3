// Stand-in for the protobuf runtime version (copy A).
package unnamed;

public final class ProtoRuntime {
    public static final int version = 1;
}
