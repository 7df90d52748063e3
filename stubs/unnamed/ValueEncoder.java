// Stand-in for kotlinx-serialization's Encoder (the string write only).
package unnamed;

public interface ValueEncoder {
    void encodeString(String value);
}
