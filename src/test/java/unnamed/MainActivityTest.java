/*
 * Drives the launcher through one Tetris session: open it from the menu, drop a piece, move the
 * next one left, pause with back, quit, then resume from the menu. The board helper renders the
 * Tetris board's background into a recording canvas, so a snapshot taken while paused can be
 * compared after resuming. The test also reads the saved game from shared preferences to check
 * where the current piece was stored. Every step runs in order on one shared Launcher, so each
 * assertion depends on the state left by the steps before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Launcher app = new Launcher();

    // What the Tetris board canvas draws, call by call.
    private List<String> board() {
        // Picks the view in instance 1's window whose background is painted by
        // SuspendActionRunner; fixing its bounds at 100 by 200 keeps every recorded coordinate
        // comparable between calls.
        View view = Launcher.painted(app.instance(1).getWindow().getDecorView(), SuspendActionRunner.class);
        List<String> calls = new ArrayList<>();
        view.getBackground().setBounds(0, 0, 100, 200);
        // Only rectangles and lines are recorded, rectangles with their paint colour and style, so
        // two lists match only if the same cells and lines were drawn in the same order.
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

    @Test
    public void playPauseQuitAndResumeTetrisFromTheMenu() {
        app.start();
        assertEquals(List.of("Kan Games", "Tetris", "Bricks", "Match", "Settings"), app.texts(1));

        app.step("tap:Tetris");
        assertTrue(app.texts(1).containsAll(List.of("Score", "Level", "Lines", "NEXT", "◀", "▶", "▼", "↺", "↻", "Drop")));
        app.step("tap:Drop");
        app.step("tap:◀");
        app.step("back");
        assertTrue(app.texts(1).containsAll(List.of("Paused", "Resume", "Quit")));
        List<String> paused = board();

        app.step("tap:Quit");
        assertEquals(List.of("Kan Games", "Tetris", "Resume Tetris", "Bricks", "Match", "Settings"), app.texts(1));
        // The saved piece is the second one, one column left of where it came in.
        String[] save = app.instance(1).getSharedPreferences("savedgames", 0).getString("TETRIS", null).split("\n")[3].split(" ");
        int type = Integer.parseInt(save[1]);
        // The expected column is the piece's entry column in a 10-wide board, less one for the tap
        // left; a piece of size 4 comes in at (10 - 4) / 2 = 3, so the save holds 2.
        assertEquals((10 - TetrisGame.PIECE_SIZES[type]) / 2 - 1, Integer.parseInt(save[3]));

        app.step("tap:Resume Tetris");
        assertTrue(app.texts(1).containsAll(List.of("Paused", "Resume", "Quit")));
        // Resuming reopens the game paused, and it must draw exactly what was captured before
        // quitting.
        assertEquals(paused, board());
        app.step("tap:Resume");
        assertFalse(app.texts(1).contains("Paused"));
    }
}
