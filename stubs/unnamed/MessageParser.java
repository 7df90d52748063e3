// Stand-in for a protobuf message parser.
package unnamed;

public interface MessageParser {
}
