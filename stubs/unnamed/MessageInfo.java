// Stand-in for protobuf-lite's raw message info: a message's schema text and field objects.
package unnamed;

public final class MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
