package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

// The hall of fame: per game (prefs "halloffame", key game.name()) lines "name\tscore\tdifficulty ordinal\ttime",
// grouped by difficulty, best first.
public final class ScoreStore {
    public static ArrayList<ScoreEntry> load(Context context, GameMode game) {
        ArrayList<ScoreEntry> entries = new ArrayList<>();
        for (String line : StringsKt.lines(context.getApplicationContext().getSharedPreferences("halloffame", Context.MODE_PRIVATE).getString(game.name(), ""))) {
            String[] fields = line.split("\t");
            if (fields.length == 4) {
                entries.add(new ScoreEntry(fields[0], Integer.parseInt(fields[1]), Difficulty.values()[Integer.parseInt(fields[2])],
                        Long.parseLong(fields[3])));
            }
        }
        return entries;
    }

    /** One difficulty's entries in rank order (the stored order). */
    public static List<ScoreEntry> ranked(List<ScoreEntry> entries, Difficulty difficulty) {
        ArrayList<ScoreEntry> ranked = new ArrayList<>();
        for (ScoreEntry entry : entries) {
            if (entry.difficulty == difficulty) {
                ranked.add(entry);
            }
        }
        return ranked;
    }
}
