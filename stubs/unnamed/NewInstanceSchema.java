// Stand-in for protobuf-lite's message builder, started from a message's default instance.
package unnamed;

public final class NewInstanceSchema {
    public final LiteMessage defaultInstance;

    public NewInstanceSchema(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
