// Stand-in for protobuf-lite's parser built on a message's default instance.
package unnamed;

public final class HashCodeExcludeSchema implements MessageParser {
    public final LiteMessage defaultInstance;

    public HashCodeExcludeSchema(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
