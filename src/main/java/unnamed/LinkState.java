package unnamed;

// The nearby link's state, as MultiGameLink and the screens read it.
public enum LinkState {
    IDLE, SEARCHING, CONNECTING, CONNECTED
}
