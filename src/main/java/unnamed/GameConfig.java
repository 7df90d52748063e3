package unnamed;

// The settings a game screen reads once when it opens (GameStore).
public final class GameConfig {
    public final Difficulty difficulty;
    public final boolean soundEnabled;
    public final boolean haptics;
    public final ControlScheme controls;
    public final float sensitivity;
    public final int startLevel;
    // Tetris' ghost piece: the Tetris screen sets it from GameStore.isGhostEnabled.
    public boolean showGhost = true;

    public GameConfig(Difficulty difficulty, boolean soundEnabled, boolean haptics, boolean music,
            ControlScheme controls, float sensitivity, int startLevel) {
        this.difficulty = difficulty;
        this.soundEnabled = soundEnabled;
        this.haptics = haptics;
        this.controls = controls;
        this.sensitivity = sensitivity;
        this.startLevel = startLevel;
    }
}
