package unnamed;

// Merged sort-key lambdas: kind 8 picks an entry's score.
public final class SortSelector implements Counter {
    public SortSelector(byte kind) {
    }

    @Override
    public Object invoke(Object p0) {
        return ((ScoreEntry) p0).score;
    }
}
