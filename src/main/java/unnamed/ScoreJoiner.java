package unnamed;

import kotlin.jvm.functions.Function1;

// Merged entry-to-text lambdas: kind 10 writes a hall-of-fame line that ScoreStore.load reads back.
public final class ScoreJoiner implements Function1<Object, String> {
    public ScoreJoiner(byte kind) {
    }

    @Override
    public String invoke(Object p0) {
        ScoreEntry entry = (ScoreEntry) p0;
        return entry.name + "\t" + entry.score + "\t" + entry.difficulty.ordinal() + "\t" + entry.timeMillis;
    }
}
