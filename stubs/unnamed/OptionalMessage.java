// Stand-in for a protobuf-lite message held in SettingsMessage: its default instance.
package unnamed;

public final class OptionalMessage {
    private static final OptionalMessage DEFAULT_INSTANCE = new OptionalMessage();

    public static OptionalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
