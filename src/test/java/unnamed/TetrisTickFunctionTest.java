/*
 * Drives TetrisTickFunction frame by frame with nanosecond timestamps, building a new instance
 * each frame over the same shared refs and holders, so timing carries between frames only through
 * clock and the game itself. Each test checks one timed rule, such as gravity, lock delay, row
 * clearing, game-over cleanup, or the messages sent in a match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TetrisTickFunctionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TetrisGame game = new TetrisGame(7, Difficulty.NORMAL);
    private final StateHolder result = new StateHolder(null);
    private final StateHolder paused = new StateHolder(false);
    private final Ref.LongRef clock = new Ref.LongRef();
    private final Ref.IntRef sentMoves = new Ref.IntRef();
    private final Ref.BooleanRef finished = new Ref.BooleanRef();
    /**
     * Frame time in nanoseconds; each frame adds its length in ms times 1,000,000.
     */
    private long now = 1_000_000_000L;

    {
        sentMoves.element = -1;
    }

    // Frames of ms each; the first frame of a loop only starts the clock.
    private void frames(GameHost host, boolean match, int count, long ms) {
        for (int i = 0; i < count; i++) {
            // A new instance per frame works because the elapsed time is kept in clock, not in the
            // function object.
            new TetrisTickFunction(clock, match, game, host, sentMoves, finished, app, result, paused, new IntState(0)).invoke(now += ms * 1_000_000L);
        }
    }

    @Test
    public void gravityFallsEveryDropDelayAndSoftDropScoresEachRow() {
        int y = game.pieceY;
        frames(null, false, 1, 0);
        // A long frame counts as 50 ms.
        frames(null, false, 1, 1000);
        frames(null, false, 14, 50);
        assertEquals(y, game.pieceY);
        frames(null, false, 1, 50);
        assertEquals(y + 1, game.pieceY);

        // While the paused holder is true, frames do not advance the piece.
        paused.setValue(true);
        frames(null, false, 5, 50);
        assertEquals(y + 1, game.pieceY);
        paused.setValue(false);

        // With game.paused set, one 50 ms frame moves the piece a row and adds 1 to the score.
        game.paused = true;
        frames(null, false, 1, 50);
        assertEquals(y + 2, game.pieceY);
        assertEquals(1, game.score);
    }

    @Test
    public void aGroundedPieceLocksAfterHalfASecond() {
        frames(null, false, 1, 0);
        // Moves the piece down until it rests on the floor, so only the lock delay can end it.
        while (game.movePiece(0, 1)) {
        }
        // After the clock-starting frame, 9 frames are 450 ms and the piece stays; the 10th
        // reaches 500 ms and it locks.
        frames(null, false, 9, 50);
        assertEquals(0, game.moveCount);
        frames(null, false, 1, 50);
        assertEquals(1, game.moveCount);
    }

    @Test
    public void fullRowsClearOnceTheirDelayRunsOut() {
        Arrays.fill(game.board[21], 1);
        game.clearingRows = List.of(21);
        game.clearDelay = 220f;
        // The first frame only starts the clock, so five frames count 200 ms, short of 220; the
        // sixth reaches 250 and the row clears, scoring 100.
        frames(null, false, 5, 50);
        assertEquals(0, game.lineCount);
        frames(null, false, 1, 50);
        assertEquals(1, game.lineCount);
        assertEquals(100, game.score);
    }

    @Test
    public void gameOverRemovesTheSave() {
        // Any stored "TETRIS" entry must be removed once a frame sees the game over.
        app.getSharedPreferences("savedgames", 0).edit().putString("TETRIS", "0\n0\n1\n7").commit();
        game.gameOver = true;
        frames(null, false, 1, 16);
        assertFalse(app.getSharedPreferences("savedgames", 0).contains("TETRIS"));
        assertTrue(finished.element);
    }

    @Test
    public void aMatchSendsAttacksTheBoardAndTheLoss() {
        GameHost[] hosts = MultiGameLinkTest.connected();
        GameHost host = hosts[0], peer = hosts[1];

        game.attackTotal = 2;
        // Two frames per stage because the first frame of a loop only starts the clock; the attack
        // goes out first, then the board and the loss.
        frames(host, true, 2, 16);
        game.gameOver = true;
        frames(host, true, 2, 16);
        MultiGameLinkTest.idle();
        assertEquals("G|2", peer.link.sendQueue.poll());
        String board = (String) peer.link.sendQueue.poll();
        // "B|" plus 200 cell characters.
        assertEquals(202, board.length());
        assertTrue(board.startsWith("B|"));
        assertEquals("L", peer.link.sendQueue.poll());
        // Nothing follows the loss message.
        assertNull(peer.link.sendQueue.poll());
        assertEquals(MatchResult.LOSE, result.getValue());
    }
}
