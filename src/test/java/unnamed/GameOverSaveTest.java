package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverSaveTest {
    private final Launcher app = new Launcher();

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : Launcher.texts(app.instance(1).getWindow().getDecorView(), new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    @Test
    public void aFinishedTetrisScoreIsSavedUnderANameRankedAndSentOnline() throws Exception {
        ScoreServer server = ScoreServer.start();
        app.start();
        Context context = app.instance(1);
        context.getSharedPreferences("online", 0).edit().putString("url", server.url).commit();
        app.step("tap:Tetris");
        for (int i = 0; i < 100 && !texts().contains("Game over"); i++) {
            app.step("tap:Drop");
        }
        app.step("type:Ann");
        app.step("tap:Save");
        assertTrue(texts().contains("Hall of fame: #1"));
        assertTrue(context.getSharedPreferences("halloffame", 0).getString("TETRIS", "").contains("Ann"));

        ScoreApi.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertEquals(1, server.accepted.size());
        JSONObject sent = new JSONObject(server.accepted.get(0));
        assertEquals("TETRIS NORMAL Ann", sent.getString("game") + " " + sent.getString("difficulty") + " " + sent.getString("name"));
        assertTrue(texts().contains("Score: " + sent.getInt("score")));
        assertEquals("", context.getSharedPreferences("online", 0).getString("pending", null));
    }
}
