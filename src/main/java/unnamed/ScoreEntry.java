/*
 * Holds one immutable hall-of-fame record: the player's name, the score, the difficulty played and
 * the time it was set in milliseconds.
 */
package unnamed;

// One hall-of-fame entry.
public final class ScoreEntry {
    public final String name;
    public final int score;
    public final Difficulty difficulty;
    public final long timeMillis;

    public ScoreEntry(String name, int score, Difficulty difficulty, long timeMillis) {
        this.name = name;
        this.score = score;
        this.difficulty = difficulty;
        this.timeMillis = timeMillis;
    }
}
