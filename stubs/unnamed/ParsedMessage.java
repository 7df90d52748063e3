// Stand-in for a parsed protobuf message.
package unnamed;

public abstract class ParsedMessage {
}
