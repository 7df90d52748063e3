// Stand-in for protobuf-lite's Parser type.
package unnamed;

public interface MessageParser {
}
