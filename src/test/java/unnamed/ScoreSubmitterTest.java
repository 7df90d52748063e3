/*
 * Runs the game-over score saver under Robolectric against the app's SharedPreferences. Helpers
 * save a score as the dialog does, write settings, read the pending upload queue and list the
 * stored scores ranked for one difficulty. Uploads run on ScoreApi.executor, so the tests submit
 * an empty task and wait for it before checking, letting earlier queued work get ahead. Two tests
 * turn sharing off and check merging, ranking and name cleaning. The other two point the upload
 * URL at a closed port or at a local HttpServer to check how the pending queue is trimmed and
 * drained.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreSubmitterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Saves as the game-over dialog does; returns the rank it shows. */
    private int save(String name, int score, Difficulty difficulty) throws Exception {
        // Rank starts at 0. Finished starts true, and the assert below requires the submitter to
        // clear it.
        StateHolder rank = new StateHolder(0);
        StateHolder finished = new StateHolder(true);
        new ScoreSubmitter(context, GameMode.TETRIS, score, difficulty, 3, new StateHolder(name), rank, finished).invoke();
        assertEquals(false, finished.getValue());
        // An empty task waited on for up to ten seconds lets whatever invoke queued on the
        // executor get ahead of the checks.
        ScoreApi.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // This is the position the dialog shows, counted from 1; it is 0 when the score did not
        // make the list, as the low score shows.
        return (Integer) rank.getValue();
    }

    /**
     * Booleans go through putBoolean and anything else is cast to String; commit writes at once,
     * so the next read sees the value.
     */
    private void setting(String file, String key, Object value) {
        if (value instanceof Boolean) {
            context.getSharedPreferences(file, 0).edit().putBoolean(key, (Boolean) value).commit();
        } else {
            context.getSharedPreferences(file, 0).edit().putString(key, (String) value).commit();
        }
    }

    private String pending() {
        // The queue is one string of newline-separated entries under "pending"; it is empty when
        // nothing is queued.
        return context.getSharedPreferences("online", 0).getString("pending", "");
    }

    private List<String> stored(Difficulty difficulty) {
        List<String> names = new ArrayList<>();
        for (ScoreEntry e : ScoreStore.ranked(ScoreStore.load(context, GameMode.TETRIS), difficulty)) {
            names.add(e.name + ":" + e.score);
        }
        return names;
    }

    /**
     * Binds a free port and closes it before returning, so the URL names a port with no listener
     * and connections to it fail.
     */
    private static String refusedUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/scores";
        }
    }

    @Test
    public void mergeKeepsTenPerDifficultyAndRanksWithSharingOff() throws Exception {
        // With sharing off, nothing is queued for upload, which the empty pending check at the end
        // confirms.
        setting("settings", "share_scores", false);
        for (int i = 1; i <= 10; i++) {
            save("n" + i, i * 100, Difficulty.NORMAL);
        }
        // Traced: "easy" is alone on EASY and ranks 1. 50 is below all ten NORMAL scores, so it
        // ranks 0 and is not kept. "tie" at 500 goes after the existing 500, at rank 7, which
        // pushes n1's 100 out of the ten kept.
        assertEquals(1, save("easy", 5, Difficulty.EASY));
        assertEquals(0, save("low", 50, Difficulty.NORMAL));
        assertEquals(7, save("tie", 500, Difficulty.NORMAL));
        assertEquals(Arrays.asList("n10:1000", "n9:900", "n8:800", "n7:700", "n6:600", "n5:500", "tie:500", "n4:400",
                "n3:300", "n2:200"), stored(Difficulty.NORMAL));
        assertEquals(Arrays.asList("easy:5"), stored(Difficulty.EASY));
        // Loading returns every difficulty of one mode: ten NORMAL entries plus one EASY make 11,
        // and BRICKS stays empty.
        assertEquals(11, ScoreStore.load(context, GameMode.TETRIS).size());
        assertEquals(0, ScoreStore.load(context, GameMode.BRICKS).size());
        assertEquals("", pending());
    }

    @Test
    public void blankTabbedAndLongNamesAreCleaned() throws Exception {
        setting("settings", "share_scores", false);
        // A whitespace-only name becomes "Player". Tab, CR and LF each become one space, so
        // "a\tb\r\nc" gives "a b  c". A long name is cut to its first 15 characters, leaving
        // "Abcdefghijklmno".
        save(" \t\n ", 30, Difficulty.HARD);
        save("a\tb\r\nc", 20, Difficulty.HARD);
        save("Abcdefghijklmno pqr", 10, Difficulty.HARD);
        assertEquals(Arrays.asList("Player:30", "a b  c:20", "Abcdefghijklmno:10"), stored(Difficulty.HARD));
    }

    @Test
    public void queueKeepsTheNewestTwentyWhenOffline() throws Exception {
        setting("online", "url", refusedUrl());
        List<String> old = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            old.add("{\"old\":" + i + "}");
        }
        // Twenty old entries are followed by two empty lines; the empty lines are not kept as
        // entries.
        setting("online", "pending", String.join("\n", old) + "\n\n");
        save("Bo", 7, Difficulty.EASY);
        // Bo's entry is added and fails to send, so the queue keeps the newest twenty: old 0 is
        // dropped, old 1 to 19 shift up, and Bo is last.
        List<String> queue = Arrays.asList(pending().split("\n"));
        assertEquals(20, queue.size());
        assertEquals(old.subList(1, 20), queue.subList(0, 19));
        assertEquals("Bo", new JSONObject(queue.get(19)).getString("name"));
    }

    @Test
    public void senderDropsAnsweredLinesAndStopsOnOtherStatusesOrErrors() throws Exception {
        // Each request gets the next status in this order: 201, then 400, 403 and 500.
        ConcurrentLinkedQueue<Integer> statuses = new ConcurrentLinkedQueue<>(Arrays.asList(201, 400, 403, 500));
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes()));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(statuses.remove(), -1);
            exchange.close();
        });
        server.start();
        setting("online", "url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // "A" appears twice, the second time in fifth place.
        setting("online", "pending", "A\nB\nC\nD\nA\nE");
        ScoreApi.submitPending(context);
        ScoreApi.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        server.stop(0);
        // A, B and C got 201, 400 and 403 and are dropped. D got 500, which stops sending and
        // keeps D. The repeated A is neither sent nor kept, and E waits unsent.
        assertEquals(Arrays.asList("A", "B", "C", "D"), received);
        assertEquals("D\nE", pending());

        // A refused connection also stops the run and drops nothing from the queue.
        setting("online", "url", refusedUrl());
        ScoreApi.submitPending(context);
        ScoreApi.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertEquals("D\nE", pending());
    }
}
