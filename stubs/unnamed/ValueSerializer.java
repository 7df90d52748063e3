// Stand-in for kotlinx-serialization's KSerializer.
package unnamed;

public interface ValueSerializer {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);
}
