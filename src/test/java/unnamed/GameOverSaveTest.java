/*
 * Drives the whole app through Launcher from its menu. It starts Tetris and drops pieces until the
 * game ends, then saves under a typed name. It then checks the hall of fame, the stored player
 * name and the JSON that ScoreServer accepted. The online url preference is written before the
 * first tap, so the upload goes to that server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverSaveTest {
    private final Launcher app = new Launcher();

    @Test
    public void aFinishedTetrisScoreIsSavedUnderANameRankedAndSentOnline() throws Exception {
        ScoreServer server = ScoreServer.start();
        app.start();
        Context context = app.instance(1);
        context.getSharedPreferences("online", 0).edit().putString("url", server.url).commit();
        app.step("tap:Tetris");
        List<String> hud = app.texts(1);
        String level = hud.get(hud.indexOf("Level") + 1);
        // Drops are capped at 100, so a game that never ends fails the assertions below instead of
        // looping forever.
        for (int i = 0; i < 100 && !app.texts(1).contains("Game over"); i++) {
            app.step("tap:Drop");
        }
        app.step("type: Ann\t");
        app.step("tap:Save");
        assertTrue(app.texts(1).contains("Hall of fame: #1"));
        // The name is remembered as typed, and kept and sent cleaned.
        assertEquals(" Ann\t", context.getSharedPreferences("settings", 0).getString("player_name", null));

        // Waits up to 10 seconds for an empty task on ScoreApi.executor, so the upload queued by
        // Save has had its turn before the server's list is read.
        ScoreApi.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertEquals(1, server.accepted.size());
        JSONObject sent = new JSONObject(server.accepted.get(0));
        assertEquals("TETRIS NORMAL " + level + " Ann", sent.getString("game") + " " + sent.getString("difficulty") + " "
                + sent.getInt("level") + " " + sent.getString("name"));
        assertTrue(app.texts(1).contains("Score: " + sent.getInt("score")));
        List<ScoreEntry> hall = ScoreStore.load(context, GameMode.TETRIS);
        assertEquals("1 Ann " + sent.getInt("score"), hall.size() + " " + hall.get(0).name + " " + hall.get(0).score);
        // An empty pending string shows nothing is left queued to send later.
        assertEquals("", context.getSharedPreferences("online", 0).getString("pending", null));
    }
}
