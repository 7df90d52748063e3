package unnamed;

// GameBoard, GameTicker and the Bricks banner branch on these ordinals.
public enum GameState {
    READY, PLAYING, LEVEL_CLEAR, GAME_OVER
}
