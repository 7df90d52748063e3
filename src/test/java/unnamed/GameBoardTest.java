/*
 * Exercises GameBoard's rules without a frame loop: level loading, brick damage and explosions,
 * power-up effects and timers, ball splitting, lives by difficulty and the launch flow. Tests set
 * the board's public fields directly and read its side effects through the history queue. Calling
 * drain between steps means each assertion sees only the events of the last call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: kotlin.random.Random's first use looks up android.os.Build, which fails outside the
// sandbox and breaks the later Robolectric tests of the same run.
@RunWith(RobolectricTestRunner.class)
public class GameBoardTest {
    private static List<Object> drain(GameBoard board) {
        // The events are copied before the clear, so the returned list survives the emptying of
        // the board's own history.
        List<Object> events = new ArrayList<>(board.history);
        board.history.clear();
        return events;
    }

    private static Brick brick(char type) {
        // Digits '1' to '3' get that many hits. Every other type, such as '*' or 'X', gets one.
        return new Brick(type, type >= '1' && type <= '3' ? type - '0' : 1);
    }

    @Test
    public void loadsEveryCatalogLevelWithItsBreakableCount() {
        GameBoard board = new GameBoard(false, Difficulty.NORMAL, 100f, 0);
        assertEquals(1, board.level);
        int count = LevelCatalog.levels.size();
        assertEquals(12, count);
        // The loop runs one past the catalog size, so level count + 1 must wrap to the first
        // entry, matching the (n - 1) % count lookup below.
        for (int n = 1; n <= count + 1; n++) {
            // Timers and a pending power-up are set before each load so the assertions below show
            // that loadLevel clears them. Progress 30 is where the new ball should be served.
            board.wallLeftTimer = 5f;
            board.slowTimer = 5f;
            board.powerUps.add(new PowerUpEntry(EffectType.LIFE, 50f, 50f));
            board.progress = 30f;
            board.loadLevel(n);
            List rows = (List) ((Pair) LevelCatalog.levels.get((n - 1) % count)).getSecond();
            assertEquals(rows.size(), board.bricks.length);
            int breakable = 0;
            for (int r = 0; r < rows.size(); r++) {
                String row = (String) rows.get(r);
                assertEquals(10, board.bricks[r].length);
                for (int c = 0; c < 10; c++) {
                    char ch = row.charAt(c);
                    Brick cell = board.bricks[r][c];
                    // Any character outside '1', '2', '3', '*' and 'X' leaves its cell null. Only
                    // 'X' is left out of brickCount.
                    if ("123*X".indexOf(ch) < 0) {
                        assertNull(cell);
                        continue;
                    }
                    assertEquals(ch, cell.type);
                    assertEquals(ch == '*' || ch == 'X' ? 1 : ch - '0', cell.hits);
                    if (ch != 'X') {
                        breakable++;
                    }
                }
            }
            assertTrue(breakable > 0);
            assertEquals(n, board.level);
            assertEquals(breakable, board.brickCount);
            assertEquals(GameState.READY, board.state);
            assertEquals(0f, board.wallLeftTimer + board.slowTimer, 0f);
            assertTrue(board.powerUps.isEmpty());
            // Each loaded level serves exactly one resting ball at x = progress and the same
            // height, whatever the level.
            Ball ball = (Ball) board.balls.get(0);
            assertEquals(1, board.balls.size());
            assertEquals(30f, ball.x, 0f);
            assertEquals(121.4f, ball.y, 0.001f);
            assertEquals(0f, ball.vx * ball.vx + ball.vy * ball.vy, 0f);
        }
    }

    @Test
    public void hitsDamageBreakAndExplodeBricks() {
        GameBoard board = new GameBoard(false, Difficulty.NORMAL, 100f, 1);
        board.level = 2;
        Brick[] top = new Brick[10];
        Brick[] bottom = new Brick[10];
        char[] topTypes = {'2', 'X', '*', '*', '1', '1'};
        for (int c = 0; c < topTypes.length; c++) {
            top[c] = brick(topTypes[c]);
        }
        bottom[0] = brick('1');
        bottom[1] = brick('1');
        bottom[3] = brick('3');
        board.bricks = new Brick[][] {top, bottom};
        // The count is set by hand to the 8 breakable bricks placed: the top row's 6 minus the
        // 'X', plus 3 in the bottom row.
        board.brickCount = 8;
        board.comboCount = 0;
        drain(board);

        board.hitBrick(0, 0, false);
        // The '2' loses one hit but stays in place. The hit adds 10 to comboCount and records a
        // single BRICK event.
        assertEquals(1, top[0].hits);
        assertSame(top[0], board.bricks[0][0]);
        assertEquals(10, board.comboCount);
        assertEquals(Arrays.asList(ScoreEvent.BRICK), drain(board));

        // Hitting 'X' changes nothing: the brick stays, no score is added and no event is
        // recorded.
        board.hitBrick(0, 1, false);
        assertNotNull(board.bricks[0][1]);
        assertEquals(10, board.comboCount);
        assertTrue(drain(board).isEmpty());

        // The '*' takes its neighbours with it, and the next '*' its own.
        board.hitBrick(0, 2, false);
        Brick[] row0 = board.bricks[0];
        assertNotNull(row0[0]);
        assertNotNull(row0[1]);
        assertNull(row0[2]);
        assertNull(row0[3]);
        assertNull(row0[4]);
        assertNotNull(row0[5]);
        assertNotNull(board.bricks[1][0]);
        assertNull(board.bricks[1][1]);
        assertNull(board.bricks[1][3]);
        // Five bricks go: both '*', the top '1' at column 4, and the bottom '1' at column 1 and
        // '3' at column 3, whatever their hits. That leaves 8 - 5 = 3 bricks and adds 5 * 20 to
        // the combo.
        assertEquals(3, board.brickCount);
        assertEquals(10 + 5 * 20, board.comboCount);
    }

    @Test
    public void powerUpsSetTheirOwnTimersAndLives() {
        GameBoard board = new GameBoard(false, Difficulty.NORMAL, 100f, 1);
        // Here speedLevel holds the lives, 3 on NORMAL, and the base paddle width is 20.
        assertEquals(3, board.speedLevel);
        assertEquals(20f, board.getPaddleWidth(), 0f);
        drain(board);

        board.onPowerUp(EffectType.WIDE);
        // WIDE makes the paddle 30. With progress at 0, clampProgress moves it to 15, half that
        // width, keeping the paddle inside the field.
        assertEquals(30f, board.getPaddleWidth(), 0.001f);
        board.progress = 0f;
        board.clampProgress();
        assertEquals(15f, board.progress, 0.001f);
        // NARROW clears WIDE's wallLeftTimer and shrinks the paddle to 12, below the base 20.
        board.onPowerUp(EffectType.NARROW);
        assertEquals(0f, board.wallLeftTimer, 0f);
        assertEquals(12f, board.getPaddleWidth(), 0.001f);

        board.onPowerUp(EffectType.SLOW);
        // FAST clears SLOW's paddleLeftTimer and starts a 10-second paddleRightTimer. The events
        // alternate GOOD and BAD by effect.
        board.onPowerUp(EffectType.FAST);
        assertEquals(0f, board.paddleLeftTimer, 0f);
        assertEquals(10f, board.paddleRightTimer, 0f);
        board.onPowerUp(EffectType.FIRE);
        assertEquals(6f, board.slowTimer, 0f);
        assertEquals(Arrays.asList(ScoreEvent.GOOD, ScoreEvent.BAD, ScoreEvent.GOOD, ScoreEvent.BAD, ScoreEvent.GOOD), drain(board));

        // After 7 of the 10 seconds, wallRightTimer has 3 left. slowTimer's 6 stops at 0 instead
        // of going negative.
        board.decayTimers(7f);
        assertEquals(3f, board.wallRightTimer, 0.001f);
        assertEquals(0f, board.slowTimer, 0f);
        board.decayTimers(7f);
        assertEquals(0f, board.wallRightTimer + board.paddleRightTimer, 0f);
        // With both timers run out, the paddle is back at the base 20.
        assertEquals(20f, board.getPaddleWidth(), 0f);

        for (int i = 0; i < 8; i++) {
            board.onPowerUp(EffectType.LIFE);
        }
        // Eight lives added to 3 would make 11, but the count stops at 9.
        assertEquals(9, board.speedLevel);
        // The event queue keeps its first 32 entries.
        for (int i = 0; i < 40; i++) {
            board.recordEvent(ScoreEvent.BRICK);
        }
        assertEquals(32, board.history.size());
    }

    @Test
    public void multiBallSplitsMovingBallsUpToEight() {
        GameBoard board = new GameBoard(false, Difficulty.NORMAL, 100f, 1);
        board.onPowerUp(EffectType.MULTI);
        // A ball still resting before launch is not split.
        assertEquals(1, board.balls.size());

        board.launch();
        board.onPowerUp(EffectType.MULTI);
        // Once launched, one ball becomes three. Each keeps unit speed, with |vy| of at least
        // about 0.22, so no copy moves almost flat.
        assertEquals(3, board.balls.size());
        for (Object each : board.balls) {
            Ball ball = (Ball) each;
            assertEquals(1f, ball.vx * ball.vx + ball.vy * ball.vy, 0.001f);
            assertTrue(Math.abs(ball.vy) >= 0.2199f);
        }
        board.onPowerUp(EffectType.MULTI);
        // Splitting 3 balls would give 9, but the count stops at 8.
        assertEquals(8, board.balls.size());
    }

    @Test
    public void livesByDifficultyLaunchAndNextLevel() {
        GameBoard easy = new GameBoard(false, Difficulty.EASY, 100f, 1);
        GameBoard hard = new GameBoard(false, Difficulty.HARD, 100f, 1);
        assertEquals(5, easy.speedLevel);
        assertEquals(2, hard.speedLevel);
        assertEquals(25f, easy.getPaddleWidth(), 0f);
        // Paddle width follows difficulty: 25 on EASY, 20 on NORMAL, 16 on HARD. Lives are 5, 3
        // and 2.
        assertEquals(16f, hard.getPaddleWidth(), 0.001f);

        GameBoard board = new GameBoard(false, Difficulty.NORMAL, 100f, 12);
        drain(board);
        board.launch();
        assertEquals(GameState.PLAYING, board.state);
        Ball ball = (Ball) board.balls.get(0);
        assertTrue(ball.vy < 0f);
        // The launch points upward within 25 degrees of vertical, so on a unit velocity |vx| is at
        // most sin 25°.
        assertTrue(Math.abs(ball.vx) <= Math.sin(Math.toRadians(25)) + 1e-6);
        assertEquals(1f, ball.vx * ball.vx + ball.vy * ball.vy, 0.001f);
        assertEquals(Arrays.asList(ScoreEvent.LAUNCH), drain(board));
        // A second launch while PLAYING is ignored and records nothing.
        board.launch();
        assertTrue(drain(board).isEmpty());

        // After level 12 the catalog starts again at its first level.
        board.state = GameState.LEVEL_CLEAR;
        board.launch();
        assertEquals(13, board.level);
        assertEquals(GameState.READY, board.state);
        // 40 is the breakable count of the catalog's first level.
        assertEquals(40, board.brickCount);
        board.state = GameState.GAME_OVER;
        // In GAME_OVER, launch neither advances the level nor changes the state.
        board.launch();
        assertEquals(13, board.level);
        assertEquals(GameState.GAME_OVER, board.state);
    }
}
