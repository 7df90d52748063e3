// Stand-in for kotlinx-serialization's Decoder (the string read only).
package unnamed;

public interface ValueDecoder {
    String decodeString();
}
