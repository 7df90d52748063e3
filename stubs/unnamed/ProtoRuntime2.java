// Stand-in for the protobuf runtime version (copy B).
package unnamed;

public final class ProtoRuntime2 {
    public static final int version = 1;
}
