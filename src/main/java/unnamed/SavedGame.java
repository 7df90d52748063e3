package unnamed;

// A game saved in prefs "savedgames": its difficulty and the game's own state string.
public final class SavedGame {
    public final Difficulty difficulty;
    public final String state;

    public SavedGame(Difficulty difficulty, String state) {
        this.difficulty = difficulty;
        this.state = state;
    }
}
