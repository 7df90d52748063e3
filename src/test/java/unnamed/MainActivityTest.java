package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Launcher app = new Launcher();

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (android.widget.TextView view : Launcher.texts(app.instance(1).getWindow().getDecorView(), new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    // What the Tetris board canvas draws, call by call.
    private List<String> board(View view) {
        if (view.getBackground() instanceof DrawScope && ((DrawScope) view.getBackground()).blocks.get(0) instanceof SuspendActionRunner) {
            List<String> calls = new ArrayList<>();
            view.getBackground().setBounds(0, 0, 100, 200);
            view.getBackground().draw(new Canvas() {
                @Override public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                    calls.add(left + "," + top + "," + right + "," + bottom + ":" + paint.getColor() + paint.getStyle());
                }

                @Override public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                    calls.add(x0 + "," + y0 + "-" + x1 + "," + y1);
                }
            });
            return calls;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            List<String> calls = board(((ViewGroup) view).getChildAt(i));
            if (calls != null) {
                return calls;
            }
        }
        return null;
    }

    @Test
    public void playPauseQuitAndResumeTetrisFromTheMenu() {
        app.start();
        assertEquals(List.of("Kan Games", "Tetris", "Bricks", "Match", "Settings"), texts());

        app.step("tap:Tetris");
        assertTrue(texts().containsAll(List.of("Score", "Level", "Lines", "NEXT", "◀", "▶", "▼", "↺", "↻", "Drop")));
        app.step("tap:Drop");
        app.step("tap:◀");
        app.step("back");
        assertTrue(texts().containsAll(List.of("Paused", "Resume", "Quit")));
        List<String> paused = board(app.instance(1).getWindow().getDecorView());

        app.step("tap:Quit");
        assertEquals(List.of("Kan Games", "Tetris", "Resume Tetris", "Bricks", "Match", "Settings"), texts());
        // The saved piece is the second one, one column left of where it came in.
        String[] save = app.instance(1).getSharedPreferences("savedgames", 0).getString("TETRIS", null).split("\n")[3].split(" ");
        int type = Integer.parseInt(save[1]);
        assertEquals((10 - TetrisGame.PIECE_SIZES[type]) / 2 - 1, Integer.parseInt(save[3]));

        app.step("tap:Resume Tetris");
        assertTrue(texts().containsAll(List.of("Paused", "Resume", "Quit")));
        assertEquals(paused, board(app.instance(1).getWindow().getDecorView()));
        app.step("tap:Resume");
        assertFalse(texts().contains("Paused"));
    }
}
