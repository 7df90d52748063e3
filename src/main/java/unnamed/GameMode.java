package unnamed;

// The two games; name() keys their settings, saves and hall of fame.
public enum GameMode {
    TETRIS, BRICKS
}
