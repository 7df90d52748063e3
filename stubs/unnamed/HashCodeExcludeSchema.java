// Stand-in for protobuf-lite's parser built on a message's default instance.
package unnamed;

public final class HashCodeExcludeSchema implements MessageParser {
    public HashCodeExcludeSchema(LiteMessage defaultInstance) {
    }
}
