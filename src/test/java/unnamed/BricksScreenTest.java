/*
 * Drives the Bricks screen end to end under Robolectric through Launcher's tap, back and frame
 * steps. The tests reach the live GameBoard through the painted field's background. One test
 * checks paddle drags and tap-to-launch, painting, pausing, and quitting to a save that resumes as
 * an equal board. Another checks the hold-button scheme. A third feeds hand-built saves into the
 * "savedgames" prefs and checks that only a valid one is restored. touch sends events through the
 * root view, so they reach the field by normal hit testing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BricksScreenTest {
    private final Launcher app = new Launcher();

    private View root() {
        return app.instance(1).getWindow().getDecorView();
    }

    // The view that ControlHandler paints.
    private View field() {
        return Launcher.painted(root(), ControlHandler.class);
    }

    private GameBoard board() {
        // The board is taken from the first block that the field's DrawScope background holds, so
        // it is the very instance the painter draws.
        return ((ControlHandler) ((DrawScope) field().getBackground()).blocks.get(0)).board;
    }

    // A touch on view at a fraction of its width, through the window.
    private void touch(View view, int action, float across) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long time = SystemClock.uptimeMillis();
        // x is a fraction across the view from its left edge in window coordinates, and y is its
        // vertical centre. Sending the event to the decor view lets the window route it.
        root().dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.getWidth() * across, at[1] + view.getHeight() / 2f, 0));
    }

    private static List<String> cells(GameBoard board) {
        List<String> cells = new ArrayList<>();
        for (Brick[] row : board.bricks) {
            for (Brick brick : row) {
                // Each cell is "." when empty, otherwise the brick's type followed by its hit
                // count, so two boards compare cell by cell as string lists.
                cells.add(brick == null ? "." : brick.type + "" + brick.hits);
            }
        }
        return cells;
    }

    @Test
    public void playPauseQuitAndResumeBricksFromTheMenu() {
        // In landscape the field's height is its limit, which is why unit comes from height / 130.
        RuntimeEnvironment.setQualifiers("+land");
        app.start();
        app.step("tap:Bricks");
        assertTrue(app.texts(1).containsAll(List.of("Score", "Level", "Lives")));
        GameBoard board = board();
        View field = field();
        // A drag puts the paddle under the finger, a tap launches. In a landscape window the field (100 x 130 units)
        // is as high as the view and centred across it: field x 30 is 30 units right of its left edge.
        float unit = field.getHeight() / 130f, at30 = ((field.getWidth() - 100 * unit) / 2 + 30 * unit) / field.getWidth();
        assertTrue(field.getWidth() > 100 * unit);
        touch(field, MotionEvent.ACTION_DOWN, 0.5f);
        touch(field, MotionEvent.ACTION_MOVE, at30);
        // The finger went down at the centre and came up far away, beyond touch slop, so this is a
        // drag, not a tap, and the state stays READY.
        touch(field, MotionEvent.ACTION_UP, at30);
        assertEquals(GameState.READY, board.state);
        // A tolerance of half a unit absorbs rounding in the pixel-to-unit conversion.
        assertEquals(30f, board.progress, 0.5f);
        touch(field, MotionEvent.ACTION_DOWN, at30);
        // Down and up at the same spot stay within slop, so this counts as a tap and launches.
        touch(field, MotionEvent.ACTION_UP, at30);
        assertEquals(GameState.PLAYING, board.state);
        Ball ball = (Ball) board.balls.get(0);
        float y = ball.y;
        Launcher.frames(3);
        // A launched ball moves up the field, so its y shrinks.
        assertTrue(ball.y < y);
        // The painter draws the ball where the board has it (2 px a unit here).
        List<Float> circle = new ArrayList<>();
        // 200 px across a 100-unit field is 2 px per unit, so the expected circle is the ball's
        // position doubled with radius 2.6.
        field.getBackground().setBounds(0, 0, 200, 400);
        field.getBackground().draw(new Canvas() {
            // Rectangles and text are ignored, so the list only gets the circle's x, y and radius.
            // A second circle would add three more values and fail the check.
            @Override public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            }

            @Override public void drawText(String text, float x, float y, Paint paint) {
            }

            @Override public void drawCircle(float x, float y, float radius, Paint paint) {
                circle.addAll(List.of(x, y, radius));
            }
        });
        assertEquals(List.of(ball.x * 2, ball.y * 2, 2.6f), circle);
        Launcher.frames(120);
        // After 120 frames the ball has hit bricks, which the combo count records.
        assertTrue(board.comboCount > 0);

        app.step("back");
        assertTrue(app.texts(1).containsAll(List.of("Paused", "Resume", "Quit")));
        float x = ((Ball) board.balls.get(0)).x;
        Launcher.frames(5);
        // While paused, the ball's x stays exactly the same over 5 frames.
        assertEquals(x, ((Ball) board.balls.get(0)).x, 0f);
        app.step("tap:Quit");
        // Quitting returns to the menu, which now offers Resume Bricks because a save exists.
        assertEquals(List.of("Kan Games", "Tetris", "Bricks", "Resume Bricks", "Match", "Settings"), app.texts(1));

        app.step("tap:Resume Bricks");
        assertTrue(app.texts(1).containsAll(List.of("Paused", "Resume", "Quit")));
        GameBoard restored = board();
        // Resuming builds a new board from the save; the fields and cells must match the quit
        // board.
        assertNotSame(board, restored);
        assertEquals(Arrays.asList(board.level, board.comboCount, board.speedLevel, board.brickCount, board.state, x),
                Arrays.asList(restored.level, restored.comboCount, restored.speedLevel, restored.brickCount, restored.state, ((Ball) restored.balls.get(0)).x));
        assertEquals(cells(board), cells(restored));
        app.step("tap:Resume");
        y = ((Ball) restored.balls.get(0)).y;
        Launcher.frames(2);
        // Passes if the game has left PLAYING, for example after a lost ball, or if the ball moved
        // in 2 frames.
        assertTrue(restored.state != GameState.PLAYING || y != ((Ball) restored.balls.get(0)).y);
    }

    @Test
    public void theHoldButtonsMoveThePaddleWhileHeldAndDragsDoNot() {
        app.start();
        // commit() writes synchronously, so the button scheme is in place before the game screen
        // reads it.
        app.instance(1).getSharedPreferences("settings", 0).edit().putInt("controls", ControlScheme.BUTTONS.ordinal()).commit();
        app.step("tap:Bricks");
        GameBoard board = board();
        View left = null;
        for (android.widget.TextView view : Launcher.texts(root(), new ArrayList<>())) {
            // Takes the parent of the "◀" text as the touch target. If several match, the last one
            // wins.
            left = view.getText().toString().equals("◀") ? (View) view.getParent() : left;
        }
        touch(left, MotionEvent.ACTION_DOWN, 0.5f);
        Launcher.frames(10);
        touch(left, MotionEvent.ACTION_UP, 0.5f);
        float progress = board.progress;
        // Holding left for 10 frames moves the paddle below the centre value of 50.
        assertTrue(progress < 50f);
        Launcher.frames(5);
        // After release, the paddle stays where it stopped.
        assertEquals(progress, board.progress, 0f);
        touch(field(), MotionEvent.ACTION_DOWN, 0.9f);
        touch(field(), MotionEvent.ACTION_MOVE, 0.8f);
        // With button controls, a drag on the field leaves the paddle where it is.
        assertEquals(progress, board.progress, 0f);
    }

    // A save of level, lives and rows of ten one-hit bricks, with no balls and no power-ups.
    private static String save(int level, int lives, int rows) {
        StringBuilder data = new StringBuilder("1\n500\n" + level + "\n" + level + " " + lives + " 500 40.0 0 0.0 0 0 0 0 0 " + rows + " ");
        // Ten entries per row: rows 2 appends 20 pairs, and rows 0 appends none.
        for (int i = 0; i < rows * 10; i++) {
            data.append("49 1 ");
        }
        return data.append("0 0").toString();
    }

    @Test
    public void aSaveWithABadLevelLivesOrRowCountResumesAFreshBoard() {
        app.start();
        // Only the first save is well formed. The others in turn set level 0, lives 10, lives 0,
        // no rows or 31 rows.
        String[] saves = {save(4, 2, 1), save(0, 2, 1), save(4, 10, 1), save(4, 0, 1), save(4, 2, 0), save(4, 2, 31)};
        for (String save : saves) {
            app.instance(1).getSharedPreferences("savedgames", 0).edit().putString("BRICKS", save).commit();
            app.instance(1).host.menu();
            // Returning to the menu and running a frame lets it recompose and see the newly
            // written save.
            Launcher.frames(1);
            app.step("tap:Resume Bricks");
            GameBoard board = board();
            // The identity comparison picks out the first array element. Every rejected save must
            // give the fresh board: level 1, speedLevel 3, combo 0, 40 bricks and the paddle at
            // 50.
            List<Object> expected = save == saves[0] ? Arrays.asList(4, 2, 500, 10, 40f) : Arrays.asList(1, 3, 0, 40, 50f);
            assertEquals(expected, Arrays.asList(board.level, board.speedLevel, board.comboCount, board.brickCount, board.progress));
            app.step("tap:Quit");
        }
    }
}
