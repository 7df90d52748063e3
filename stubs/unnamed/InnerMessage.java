// Stand-in for a protobuf-lite message held in SettingsMessage: its default instance.
package unnamed;

public final class InnerMessage {
    private static final InnerMessage DEFAULT_INSTANCE = new InnerMessage();

    public static InnerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
