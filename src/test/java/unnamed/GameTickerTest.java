/*
 * Runs GameTicker frame by frame on hand-built boards to check collisions, power-up catches, life
 * loss, level clearing and the messages of a match. Each frame builds a new GameTicker over the
 * same refs and state holders, so the clock, unlocked level, last sent score, finished flag,
 * result and counter carry across frames. The fake time now only moves forward, in nanoseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTickerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StateHolder result = new StateHolder(null);
    private final StateHolder paused = new StateHolder(false);
    private final Ref.LongRef clock = new Ref.LongRef();
    private final Ref.IntRef unlocked = new Ref.IntRef();
    private final Ref.IntRef sent = new Ref.IntRef();
    private final Ref.BooleanRef finished = new Ref.BooleanRef();
    private final IntState counter = new IntState(0);
    private long now = 1_000_000_000L;

    {
        // Only level 1 counts as unlocked at the start.
        unlocked.element = 1;
        // -1 matches no real score, so the first match frame sends one.
        sent.element = -1;
    }

    // Frames of ms each; the first frame of a run only starts the clock. Each returns the counter before it.
    private void frames(GameBoard board, GameHost host, int count, long ms) {
        for (int i = 0; i < count; i++) {
            int before = counter.getIntValue();
            // now advances by ms times 1,000,000, so a 16 ms frame adds 16,000,000 ns. A null host
            // runs a solo game.
            assertEquals(before, new GameTicker(host != null, board, unlocked, app, clock, host, sent, finished, result, paused, counter).invoke(now += ms * 1_000_000L));
        }
    }

    // A level 1 board in play with one ball.
    private static GameBoard playing(boolean match, float x, float y, float vy) {
        GameBoard board = new GameBoard(match, Difficulty.NORMAL, 100f, 1);
        board.state = GameState.PLAYING;
        board.balls.clear();
        board.balls.add(new Ball(x, y, 0f, vy));
        return board;
    }

    // A ball going up just under row 3, column 4, which holds brick; one frame.
    private GameBoard hit(Brick brick, float fire) {
        GameBoard board = playing(false, 45.16f, 30.9f, -1f);
        board.bricks[3][4] = brick;
        board.slowTimer = fire;
        frames(board, null, 2, 16);
        return board;
    }

    @Test
    public void aBallHitsBricksScoresAndBouncesUnlessOnFire() {
        GameBoard board = hit(new Brick('2', 2), 0f);
        // The '2' drops to 1 hit and scores 5, and the ball turns downward. brickCount stays 40
        // because nothing broke.
        assertEquals(Arrays.asList(1, 5, 40), Arrays.asList(board.bricks[3][4].hits, board.comboCount, board.brickCount));
        assertTrue(((Ball) board.balls.get(0)).vy > 0f);
        // Fire passes through what it breaks, not through steel.
        board = hit(new Brick('1', 1), 5f);
        // On fire, the '1' breaks for 10 and the ball keeps vy -1, passing on through.
        assertEquals(Arrays.asList(null, 10), Arrays.asList(board.bricks[3][4], board.comboCount));
        assertEquals(-1f, ((Ball) board.balls.get(0)).vy, 0f);
        board = hit(new Brick('X', 1), 5f);
        // The steel 'X' stays, scores nothing and still bounces the fire ball.
        assertEquals(Arrays.asList('X', 0), Arrays.asList(board.bricks[3][4].type, board.comboCount));
        assertTrue(((Ball) board.balls.get(0)).vy > 0f);
    }

    @Test
    public void thePaddleCatchesPowerUpsWhoseTimersRunDown() {
        GameBoard board = playing(false, 50f, 100f, -1f);
        PowerUpEntry missed = new PowerUpEntry(EffectType.LIFE, 10f, 120.8f);
        board.powerUps.addAll(List.of(new PowerUpEntry(EffectType.WIDE, 50f, 120.8f), missed, new PowerUpEntry(EffectType.FIRE, 50f, 149.9f)));
        frames(board, null, 2, 16);
        // The WIDE at x 50 and the FIRE at 149.9 both leave the list. Only the LIFE at x 10, off
        // the paddle, remains.
        assertEquals(List.of(missed), board.powerUps);
        assertEquals(10f, board.wallLeftTimer, 0f);
        assertEquals(30f, board.getPaddleWidth(), 0f);
        // A frame counts for at most 50 ms.
        frames(board, null, 10, 1000);
        // Ten 1000 ms frames count as 50 ms each, so 10 - 10 * 0.05 = 9.5.
        assertEquals(9.5f, board.wallLeftTimer, 0.001f);
    }

    @Test
    public void aLostLastBallCostsALifeAndTheLastLifeEndsTheGame() {
        SharedPreferences saves = app.getSharedPreferences("savedgames", 0);
        // A Bricks save is stored first, so its removal at game over can be seen.
        saves.edit().putString("BRICKS", "1\n10\n1\n...").commit();
        GameBoard board = playing(false, 50f, 139f, 1f);
        board.balls.add(new Ball(50f, 100f, 0f, -1f));
        frames(board, null, 2, 16);
        // Losing one of two balls costs nothing: one ball remains and lives stay 3.
        assertEquals(Arrays.asList(1, 3, GameState.PLAYING), Arrays.asList(board.balls.size(), board.speedLevel, board.state));

        board.wallLeftTimer = 5f;
        ((Ball) board.balls.get(0)).y = 139f;
        ((Ball) board.balls.get(0)).vy = 1f;
        frames(board, null, 1, 16);
        // Losing the last ball costs a life and returns the board to READY. It clears the wall
        // timer and serves a ball at the loadLevel height. The save is kept.
        assertEquals(Arrays.asList(2, GameState.READY, 0f, 121.399994f), Arrays.asList(board.speedLevel, board.state, board.wallLeftTimer, ((Ball) board.balls.get(0)).y));
        assertTrue(saves.contains("BRICKS"));

        board = playing(false, 50f, 139f, 1f);
        board.speedLevel = 1;
        frames(board, null, 1, 16);
        // With one life left, the loss ends the game: lives 0, GAME_OVER and no balls. The save is
        // deleted and finished is set.
        assertEquals(Arrays.asList(0, GameState.GAME_OVER, 0), Arrays.asList(board.speedLevel, board.state, board.balls.size()));
        assertFalse(saves.contains("BRICKS"));
        assertTrue(finished.element);
    }

    @Test
    public void aClearedLevelLeadsToTheNextAndUnlocksIt() {
        SharedPreferences settings = app.getSharedPreferences("settings", 0);
        GameBoard board = playing(false, 45.16f, 30.9f, -1f);
        for (Brick[] row : board.bricks) {
            Arrays.fill(row, null);
        }
        board.bricks[3][4] = new Brick('1', 1);
        board.brickCount = 1;
        frames(board, null, 2, 16);
        // Breaking the last brick makes comboCount 110, 10 for the brick and 100 more on clearing.
        // The state becomes LEVEL_CLEAR and the balls are removed.
        assertEquals(Arrays.asList(GameState.LEVEL_CLEAR, 110, 0), Arrays.asList(board.state, board.comboCount, board.balls.size()));
        // The clear pause ends between 39 and 42 frames of 50 ms, about 2 seconds. Level 2 then
        // loads with 30 bricks and is stored as unlocked.
        frames(board, null, 39, 50);
        assertEquals(GameState.LEVEL_CLEAR, board.state);
        frames(board, null, 3, 50);
        assertEquals(Arrays.asList(GameState.READY, 2, 30), Arrays.asList(board.state, board.level, board.brickCount));
        assertEquals(2, settings.getInt("BRICKS_unlocked", 1));

        // Saving a cleared level saves the start of the next one.
        board.state = GameState.LEVEL_CLEAR;
        // saveGame on a LEVEL_CLEAR board moves it to level 3 and READY. It writes a save
        // beginning with 1, 110 and 2 on their own lines, then a line starting with 3.
        BricksGameKt.saveGame(false, board, app, Difficulty.NORMAL);
        assertEquals(Arrays.asList(3, GameState.READY), Arrays.asList(board.level, board.state));
        assertTrue(app.getSharedPreferences("savedgames", 0).getString("BRICKS", "").startsWith("1\n110\n2\n3 "));
    }

    @Test
    public void aMatchSendsTheScoreOnChangeAttacksAndTheLoss() {
        // The messages are read back from peer.link.sendQueue once MultiGameLinkTest.idle has let
        // the link run.
        GameHost[] hosts = MultiGameLinkTest.connected();
        GameHost host = hosts[0], peer = hosts[1];

        GameBoard board = playing(true, 50f, 100f, -1f);
        board.powerUps.add(new PowerUpEntry(EffectType.NARROW, 50f, 120.8f));
        frames(board, host, 3, 16);
        // In a match, a caught NARROW is sent as an attack instead of starting wallRightTimer on
        // this board.
        assertEquals(0f, board.wallRightTimer, 0f);
        board.comboCount = 10;
        frames(board, host, 1, 16);
        board.state = GameState.GAME_OVER;
        frames(board, host, 2, 16);
        MultiGameLinkTest.idle();
        // The expected order is the first score, the attack, the score after comboCount became 10,
        // then the loss. Frames with an unchanged score send nothing.
        for (String message : List.of("S|0|3", "A|NARROW", "S|10|3", "L")) {
            assertEquals(message, peer.link.sendQueue.poll());
        }
        assertNull(peer.link.sendQueue.poll());
        assertEquals(MatchResult.LOSE, result.getValue());
        // A lost match unlocks nothing, so unlocked stays 1.
        assertEquals(1, unlocked.element);
    }
}
