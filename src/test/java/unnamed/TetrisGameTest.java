package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Robolectric: kotlin.random.Random's first use looks up android.os.Build, which fails outside the
// sandbox and breaks the later Robolectric tests of the same run.
@RunWith(RobolectricTestRunner.class)
public class TetrisGameTest {
    private static final int I = 0;

    // Fills rows from..to of the board, leaving the given columns empty.
    private static void fill(TetrisGame game, int from, int to, int... holes) {
        // Inclusive on both ends, so fill(game, 21, 21, ...) touches the bottom row only.
        for (int y = from; y <= to; y++) {
            Arrays.fill(game.board[y], 8);
            for (int x : holes) {
                game.board[y][x] = 0;
            }
        }
    }

    // Drops a vertical I piece into column 2, filling rows 18..21.
    private static void lockVerticalI(TetrisGame game) {
        game.pieceType = I;
        game.rotation = 1;
        game.pieceX = 0;
        game.pieceY = 18;
        game.placePiece();
    }

    private static List<Object> drain(TetrisGame game) {
        // Copied before clearing, so the returned list does not empty along with the queue.
        List<Object> events = new ArrayList<>(game.eventQueue);
        game.eventQueue.clear();
        return events;
    }

    // The state line of the save GameScreenKt.saveGame writes (the game must have moved).
    private static String save(TetrisGame game) {
        Context app = RuntimeEnvironment.getApplication();
        GameScreenKt.saveGame(false, game, app, game.difficulty);
        return app.getSharedPreferences("savedgames", 0).getString("TETRIS", null).split("\n")[3];
    }

    // Reads a save the way drawGameScreen does: the seed first, then restoreState on a new game.
    private static boolean restore(TetrisGame target, String state) {
        SaveReader reader = new SaveReader(state);
        // Consumes the seed token and advances position, so restoreState starts reading at the
        // token after it.
        Long.parseLong((String) reader.tokens.get(reader.position++));
        return target.restoreState(reader);
    }

    @Test
    public void clearsScoreByLevelAndRaiseTheLevelEveryTenLines() {
        // HARD starts at level 3, which sets the score scale here.
        TetrisGame game = new TetrisGame(1L, Difficulty.HARD);
        assertEquals(3, game.level);
        fill(game, 18, 21, 2);
        game.lineCount = 8;
        drain(game);
        lockVerticalI(game);
        assertEquals(Arrays.asList(18, 19, 20, 21), game.clearingRows);
        // While clearingRows is non-empty the piece cannot be controlled; clearLines is what
        // empties it again.
        assertEquals(220f, game.clearDelay, 0f);
        assertFalse(game.isControllable());
        assertEquals(Arrays.asList(ScoreEvent.CLEAR4), drain(game));

        game.clearLines();
        // Four rows at level 3 give 2400, 800 a level; lineCount goes from 8 to 12, crossing 10,
        // so the level rises to 4.
        assertEquals(2400, game.score);
        assertEquals(12, game.lineCount);
        assertEquals(4, game.level);
        for (int[] row : game.board) {
            assertArrayEquals(new int[10], row);
        }
        assertTrue(game.isControllable());
    }

    @Test
    public void clearsCancelPendingGarbageBeforeAttacking() {
        TetrisGame game = new TetrisGame(2L, Difficulty.NORMAL);
        // Three rows of garbage are waiting when the four-row clear locks.
        game.pendingGarbage = 3;
        fill(game, 18, 21, 2);
        lockVerticalI(game);
        // A pending clear keeps the garbage out.
        assertEquals(3, game.pendingGarbage);
        game.clearLines();
        // The four rows cancel all three pending rows and still leave one to send, so attackTotal
        // is 1.
        assertEquals(0, game.pendingGarbage);
        assertEquals(1, game.attackTotal);

        fill(game, 20, 21, 2);
        lockVerticalI(game);
        game.clearLines();
        // Two rows send one.
        assertEquals(2, game.attackTotal);
    }

    @Test
    public void lockWithoutClearPushesPendingGarbageUnderTheStack() {
        TetrisGame game = new TetrisGame(3L, Difficulty.NORMAL);
        // No row completes, so the two pending rows are pushed in as soon as the piece locks,
        // giving LOCK then GARBAGE.
        game.pendingGarbage = 2;
        drain(game);
        lockVerticalI(game);
        assertEquals(Arrays.asList(ScoreEvent.LOCK, ScoreEvent.GARBAGE), drain(game));
        assertEquals(0, game.pendingGarbage);
        // The piece moved up two rows; the two bottom rows share one gap.
        for (int y = 16; y < 20; y++) {
            assertEquals(1, game.board[y][2]);
        }
        // Finds the gap in row 21; the loop below then requires row 20 to have its gap in the same
        // column and to be full elsewhere.
        int gap = -1;
        for (int x = 0; x < 10; x++) {
            if (game.board[21][x] == 0) {
                gap = x;
            }
        }
        assertTrue(gap >= 0);
        for (int x = 0; x < 10; x++) {
            assertEquals(x == gap ? 0 : 8, game.board[20][x]);
            assertEquals(x == gap ? 0 : 8, game.board[21][x]);
        }
        assertEquals(2, game.moveCount);

        // At most the board height arrives at once.
        TetrisGame flooded = new TetrisGame(3L, Difficulty.NORMAL);
        // The board is 22 rows high, so 22 of the 25 arrive, 3 stay pending, and pushing that much
        // under the stack ends the game.
        flooded.pendingGarbage = 25;
        lockVerticalI(flooded);
        assertEquals(3, flooded.pendingGarbage);
        assertTrue(flooded.gameOver);
    }

    @Test
    public void piecesComeInSeededBagsOfAllSeven() {
        TetrisGame game = new TetrisGame(4L, Difficulty.EASY);
        // Same seed, different difficulty: the piece order depends only on the seed.
        TetrisGame twin = new TetrisGame(4L, Difficulty.HARD);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            if (i > 0) {
                game.spawnPiece();
                twin.spawnPiece();
            }
            assertEquals(game.pieceType, twin.pieceType);
            // Spawns are centred: a piece of size 4 starts at x (10 - 4) / 2 = 3, and every spawn
            // starts at y 1.
            assertEquals((10 - TetrisGame.PIECE_SIZES[game.pieceType]) / 2, game.pieceX);
            assertEquals(1, game.pieceY);
            order.add(game.pieceType);
        }
        // Each run of seven spawns is a permutation of all seven types, once in the first bag and
        // again in the second.
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6)), new HashSet<>(order.subList(0, 7)));
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6)), new HashSet<>(order.subList(7, 14)));
        assertEquals(2, game.pieceCount);
    }

    @Test
    public void rotationKicksOffTheWallOrStaysWhenBlocked() {
        TetrisGame game = new TetrisGame(5L, Difficulty.NORMAL);
        game.pieceType = I;
        game.rotation = 1;
        game.pieceX = -2;
        game.pieceY = 10;
        drain(game);
        // Flat in row 12 only fits two columns to the right.
        game.rotatePiece(1);
        assertEquals(2, game.rotation);
        assertEquals(0, game.pieceX);
        assertEquals(10, game.pieceY);
        assertEquals(1, game.lockResets);
        assertEquals(Arrays.asList(ScoreEvent.ROTATE), drain(game));
        game.rotatePiece(3);
        assertEquals(1, game.rotation);
        assertEquals(0, game.pieceX);
        drain(game);

        // Every other cell taken: no offset fits.
        for (int[] row : game.board) {
            Arrays.fill(row, 8);
        }
        for (int y = 10; y < 14; y++) {
            game.board[y][2] = 0;
        }
        game.rotatePiece(1);
        assertEquals(1, game.rotation);
        assertEquals(0, game.pieceX);
        // A refused rotation leaves rotation and position as they were and queues no event.
        assertTrue(drain(game).isEmpty());
    }

    @Test
    public void lockDelayResetsAtMostFifteenTimesPerPiece() {
        TetrisGame game = new TetrisGame(6L, Difficulty.NORMAL);
        // Each of the first 15 resets zeroes the timer; the 16th is ignored until the next spawn
        // clears lockResets.
        for (int i = 0; i < 15; i++) {
            game.lockTimer = 300f;
            game.resetLockDelay();
            assertEquals(0f, game.lockTimer, 0f);
        }
        game.lockTimer = 300f;
        game.resetLockDelay();
        assertEquals(300f, game.lockTimer, 0f);
        game.spawnPiece();
        assertEquals(0, game.lockResets);
    }

    @Test
    public void saveRoundTripRestoresBoardPieceAndBag() {
        TetrisGame game = new TetrisGame(7L, Difficulty.HARD);
        // The state covers partial rows, a stray cell, pending garbage, a locked piece, a move and
        // a rotation, so the round trip is checked on more than an empty board.
        fill(game, 21, 21, 2, 4);
        game.board[20][0] = 3;
        game.pendingGarbage = 1;
        lockVerticalI(game);
        game.movePiece(1, 0);
        game.rotatePiece(1);
        game.score = 1234;
        game.lineCount = 17;
        game.level = 4;
        // Locking the piece counts as having moved, which saveGame needs before it writes
        // anything.
        String state = save(game);

        TetrisGame restored = new TetrisGame(7L, Difficulty.HARD);
        assertTrue(restore(restored, state));
        for (int y = 0; y < 22; y++) {
            assertArrayEquals(game.board[y], restored.board[y]);
        }
        assertEquals(game.pieceType, restored.pieceType);
        assertEquals(game.rotation, restored.rotation);
        assertEquals(game.pieceX, restored.pieceX);
        assertEquals(game.pieceY, restored.pieceY);
        assertEquals(1234, restored.score);
        assertEquals(17, restored.lineCount);
        assertEquals(4, restored.level);
        assertEquals(game.pieceCount, restored.pieceCount);
        // The piece generator is back in step: the next pieces match.
        for (int i = 0; i < 20; i++) {
            game.spawnPiece();
            restored.spawnPiece();
            assertEquals(game.pieceType, restored.pieceType);
        }
    }

    @Test
    public void restoreRefusesImpossibleSaves() {
        TetrisGame source = new TetrisGame(8L, Difficulty.NORMAL);
        source.board[21][0] = 5;
        source.moveCount = 1;
        // Space-separated tokens of the state line; token 9 holds the count of tokens between the
        // header and the first board cell.
        String[] tokens = save(source).trim().split(" ");
        int firstCell = 10 + Integer.parseInt(tokens[9]);
        int[] cell = TetrisGame.ROTATION_OFFSETS[source.pieceType][0];
        // Row-major index into the board tokens, 10 per row, of the first cell that the current
        // piece covers at rotation 0.
        int underPiece = firstCell + (source.pieceY + cell[1]) * 10 + source.pieceX + cell[0];
        // Piece type, shuffles behind the generator, bag item, cell value, overlapping piece.
        int[][] edits = {{1, 7}, {8, 0}, {10, 7}, {firstCell, 9}, {underPiece, 8}};
        for (int[] edit : edits) {
            String[] changed = tokens.clone();
            changed[edit[0]] = String.valueOf(edit[1]);
            TetrisGame target = new TetrisGame(8L, Difficulty.NORMAL);
            // Each single-token change must make restoreState return false.
            assertFalse(Arrays.toString(edit), restore(target, String.join(" ", changed)));
        }
        TetrisGame untouched = new TetrisGame(8L, Difficulty.NORMAL);
        String[] badCell = tokens.clone();
        badCell[firstCell] = "9";
        // The refused restore writes none of the saved cells, so row 21 keeps a new game's 0
        // rather than the source's 5.
        restore(untouched, String.join(" ", badCell));
        assertEquals(0, untouched.board[21][0]);
    }
}
