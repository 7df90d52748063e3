// Stand-in for protobuf-lite's raw message info: the message's default instance.
package unnamed;

public final class MessageInfo {
    public final LiteMessage defaultInstance;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
    }
}
