/*
 * Submits a finished game's score when invoked: it saves the typed name to the "settings"
 * preferences, merges a new entry into the game's hall of fame, keeps the ten best per difficulty
 * and writes them back to "halloffame" under the game's name. It then sets rank to the new entry's
 * 1-based place, or 0 when it was not kept. If sharing is on, a JSON payload with a country code
 * is appended to a pending queue in "online" under ScoreApi.LOCK and ScoreApi.submitPending is
 * called. Finally finished is set to false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * nameInput is only read; rank and finished are only written, at the end of invoke.
 */
public final class ScoreSubmitter implements ClickHandler {
    public final Context context;
    public final GameMode game;
    public final int score;
    public final Difficulty difficulty;
    public final int level;
    public final StateHolder nameInput;
    public final StateHolder rank;
    public final StateHolder finished;

    public ScoreSubmitter(Context context, GameMode game, int score, Difficulty difficulty, int level, StateHolder nameInput,
            StateHolder rank, StateHolder finished) {
        this.context = context;
        this.game = game;
        this.score = score;
        this.difficulty = difficulty;
        this.level = level;
        this.nameInput = nameInput;
        this.rank = rank;
        this.finished = finished;
    }

    @Override public final Object invoke() {
        try {
            Context context = this.context;
            GameMode game = this.game;
            int score = this.score;
            Difficulty difficulty = this.difficulty;
            int level = this.level;
            StateHolder nameInput = this.nameInput;
            StateHolder rank = this.rank;
            StateHolder finished = this.finished;
            String enteredName = (String) nameInput.getValue();
            // The name is saved as typed, before any cleaning, so tabs, line breaks and extra
            // length are kept in "player_name".
            context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("player_name", enteredName).apply();

            // Replace tabs and line breaks, then tidy the name; a blank name becomes "Player"
            String rawName = (String) nameInput.getValue();
            Pattern regex = Pattern.compile("[\\t\\r\\n]");
            String flattened = regex.matcher(rawName).replaceAll(" ");
            // Trimming both before and after normalize means that whitespace the normalize step
            // leaves at either end is removed too. Normalizing caps the name at 16 characters.
            String cleaned = StringsKt.trim(StringsKt.take(StringsKt.trim(flattened).toString(), 16)).toString();
            String playerName = StringsKt.isBlank(cleaned) ? "Player" : cleaned;
            long now = System.currentTimeMillis();
            // The entry is stamped with the current wall-clock time in milliseconds.
            ScoreEntry scoreEntry = new ScoreEntry(playerName, score, difficulty, now);
            ArrayList old = ScoreStore.load(context, game);
            EnumEntries entries = Difficulty.entries;
            ArrayList best = new ArrayList<>();
            for (Difficulty each : (Iterable<Difficulty>) entries) {
                ArrayList source;
                // The new entry joins only the list for its own difficulty; every other difficulty
                // is filtered from the stored list unchanged.
                if (each == scoreEntry.difficulty) {
                    source = new ArrayList<>(CollectionsKt.plus(old, scoreEntry));
                } else {
                    source = old;
                }
                ArrayList forDifficulty = new ArrayList<>();
                int size = source.size();
                int i = 0;
                while (i < size) {
                    Object candidate = source.get(i);
                    i++;
                    if (((ScoreEntry) candidate).difficulty == each) {
                        forDifficulty.add(candidate);
                    }
                }
                // Keep the ten best entries of each difficulty
                SortSelector selector = new SortSelector((byte) 8);
                // Each difficulty's entries are sorted by the comparator built from the selector
                // and at most ten are appended, so best is grouped in the order of
                // Difficulty.entries with up to ten entries per group.
                CollectionsKt.toCollection(CollectionsKt.take(CollectionsKt.sortedWith(forDifficulty, new SelectorComparator(selector, (byte) 0)), 10), best);
            }
            // The stored value for this game is replaced by the new list, one entry per line as
            // formatted by ScoreJoiner.
            context.getApplicationContext().getSharedPreferences("halloffame", Context.MODE_PRIVATE).edit()
                    .putString(game.name(), CollectionsKt.joinToString(best, "\n", "", "", -1, "...", new ScoreJoiner((byte) 10))).apply();

            // The new entry is searched for by equals in the ranking for its difficulty; if it was
            // cut from the top ten the loop ends with index -1, so rank becomes 0, while a match
            // at index 2 gives rank 3.
            Iterator iterator = ScoreStore.ranked(best, difficulty).iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual((ScoreEntry) iterator.next(), scoreEntry)) {
                    break;
                }
                index++;
            }
            rank.setValue(index + 1);

            ExecutorService executor = ScoreApi.executor;
            String name = (String) nameInput.getValue();
            Pattern lineBreaks = Pattern.compile("[\\t\\r\\n]");
            String oneLine = lineBreaks.matcher(name).replaceAll(" ");
            // The name is read and cleaned again the same way as for the stored entry, so the
            // submitted name matches playerName when nameInput has not changed in between.
            String submittedName = StringsKt.trim(StringsKt.take(StringsKt.trim(oneLine).toString(), 16)).toString();
            if (StringsKt.isBlank(submittedName)) {
                submittedName = "Player";
            }

            // Sharing is on unless "share_scores" has been stored as false.
            if (context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("share_scores", true)) {
                Object systemService = context.getSystemService("phone");
                TelephonyManager telephonyManager;
                // When the service is missing or not a TelephonyManager, only the default locale's
                // country can be used.
                if (systemService instanceof TelephonyManager) {
                    telephonyManager = (TelephonyManager) systemService;
                } else {
                    telephonyManager = null;
                }

                // First non-blank country code of SIM, network and locale
                Iterator candidates = ArraysKt.asList(new String[]{telephonyManager != null ? telephonyManager.getSimCountryIso() : null,
                        telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null, Locale.getDefault().getCountry()})
                        .iterator();
                String found = null;
                while (candidates.hasNext()) {
                    String candidate = (String) candidates.next();
                    if (candidate != null && !StringsKt.isBlank(candidate)) {
                        found = candidate;
                        break;
                    }
                }
                // Example: SIM "", network "de", locale "US" picks "de"; if all three are null or
                // blank, the country is an empty string.
                String countrySource = found == null ? "" : found;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the upper-casing independent of the device language, so "de"
                // always becomes "DE".
                String country = countrySource.toUpperCase(locale);
                String payload = new JSONObject().put("game", game.name()).put("difficulty", difficulty.name()).put("score", score)
                        .put("level", level).put("name", submittedName).put("country", country).toString();

                // The lock makes this read, append and trim of the pending queue one step for
                // every thread that takes ScoreApi.LOCK.
                synchronized (ScoreApi.LOCK) {
                    String stored = context.getApplicationContext().getSharedPreferences("online", Context.MODE_PRIVATE).getString("pending", "");
                    // Blank lines are dropped, so an empty stored string yields no queued
                    // payloads.
                    Iterable storedLines = StringsKt.lines(stored);
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object line : storedLines) {
                        if (!StringsKt.isBlank((String) line)) {
                            nonBlank.add(line);
                        }
                    }
                    // The new payload goes last, keeping the queue in oldest-to-newest order.
                    ArrayList queued = new ArrayList<>(CollectionsKt.plus(nonBlank, payload));
                    SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("online", Context.MODE_PRIVATE).edit();
                    int size = queued.size();
                    // Keep only the newest 20 pending submissions
                    List kept;
                    // Example: 19 stored plus the new one makes 20 and all are kept; 25 would keep
                    // indices 5 to 24, dropping the five oldest.
                    if (20 >= size) {
                        kept = CollectionsKt.toList(queued);
                    } else {
                        ArrayList tail = new ArrayList<>(20);
                        for (int i = size - 20; i < size; i++) {
                            tail.add(queued.get(i));
                        }
                        kept = tail;
                    }
                    editor.putString("pending", CollectionsKt.joinToString(kept, "\n", "", "", -1, "...", null)).apply();
                }
                // Sending starts after the lock is released, and the queue write is already
                // applied in memory.
                ScoreApi.submitPending(context);
            }
            finished.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any error, checked or not, leaves invoke unchanged and without wrapping, and
            // finished is then not set.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is; the return
     * type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
