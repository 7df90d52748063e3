/*
 * Runs a seeded falling-block puzzle on a grid 10 cells wide and 22 rows high, where the top two
 * rows are a spawn area. spawnPiece draws the next piece type from a bag that is refilled with
 * shuffled sets of all seven types. movePiece and rotatePiece move the active piece only where
 * canPlace finds room, and placePiece writes it into the board. When rows are full, placePiece
 * only records them in clearingRows and leaves no active piece, so clearLines must then be called
 * to compact the board, score and spawn. restoreState replays bag shuffles so that the piece
 * stream continues as in a saved game.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class TetrisGame {
    private static final int BOARD_WIDTH = 10;
    private static final int VISIBLE_HEIGHT = 20;
    private static final int SPAWN_ROWS = 2;
    /**
     * Row index grows downward: rows 0 and 1 are the spawn area, and garbage enters at index 21.
     */
    private static final int BOARD_HEIGHT = VISIBLE_HEIGHT + SPAWN_ROWS;
    private static final int PIECE_COUNT = 7;

    /**
     * Indexed by the number of rows cleared, capped at 4, and multiplied by the level before the
     * level is updated. For example, 2 rows at level 3 score 300 * 3 = 900.
     */
    public static final int[] LINE_SCORES = { 0, 100, 300, 500, 800 };
    /**
     * Garbage that a clear sends. It first cancels garbage that is still pending, and only the
     * remainder adds to attackTotal.
     */
    public static final int[] LINE_PENALTIES = { 0, 0, 1, 2, 4 };
    private static final int LINE_CLEAR_DELAY_MS = 220;
    private static final float MIN_DROP_DELAY_MS = 50f;

    /**
     * Side of each piece's rotation box. It is used by buildRotationOffsets and to centre the
     * piece at spawn.
     */
    public static final int[] PIECE_SIZES = { 4, 2, 3, 3, 3, 3, 3 };
    /**
     * Each row holds four (x, y) cell pairs for rotation 0, given inside that piece's box.
     */
    public static final int[][] BASE_SHAPES = {
            { 0, 1, 1, 1, 2, 1, 3, 1 },
            { 0, 0, 1, 0, 0, 1, 1, 1 },
            { 1, 0, 0, 1, 1, 1, 2, 1 },
            { 1, 0, 2, 0, 0, 1, 1, 1 },
            { 0, 0, 1, 0, 1, 1, 2, 1 },
            { 0, 0, 0, 1, 1, 1, 2, 1 },
            { 2, 0, 0, 1, 1, 1, 2, 1 },
    };
    /**
     * Must stay below PIECE_SIZES and BASE_SHAPES, because static fields initialise in order and
     * buildRotationOffsets reads both of them.
     */
    public static final int[][][] ROTATION_OFFSETS = buildRotationOffsets();
    /**
     * Six (dx, dy) pairs tried in order: no shift, 1 left, 1 right, 1 up, 2 left, 2 right. A dy of
     * -1 moves the piece up.
     */
    public static final int[] KICK_OFFSETS = { 0, 0, -1, 0, 1, 0, 0, -1, -2, 0, 2, 0 };

    public final Difficulty difficulty;
    public final BoundedDeque eventQueue;
    public final long seed;
    public final int[][] board;
    public final Random pieceRandom;
    public final Random garbageRandom;
    public final BoundedDeque pieceBag;
    /**
     * -1 means no active piece, both while rows wait for clearLines and after a lock that ends the
     * game.
     */
    public int pieceType;
    public int rotation;
    public int pieceX;
    public int pieceY;
    public int score;
    public int lineCount;
    public int level;
    public boolean gameOver;
    public boolean paused;
    public int pendingGarbage;
    public int pieceCount;
    public int moveCount;
    public int attackTotal;
    public float clearDelay;
    public float dropTimer;
    public float lockTimer;
    public int lockResets;
    public int spawnY;
    public int lastY;
    public float unusedTimer;
    /**
     * Board rows that were found full and are waiting for clearLines. While this list is
     * non-empty, isControllable is false.
     */
    public List clearingRows;

    /**
     * The level starts at 3 on HARD and at 1 otherwise. The two Random streams differ because the
     * garbage seed is XORed with a fixed constant. The final spawnPiece draws the first piece,
     * which already shuffles one bag.
     */
    public TetrisGame(long seed, Difficulty difficulty) {
        this.seed = seed;
        this.difficulty = difficulty;
        this.eventQueue = new BoundedDeque();
        this.board = new int[BOARD_HEIGHT][BOARD_WIDTH];
        this.pieceType = -1;
        this.level = difficulty == Difficulty.HARD ? 3 : 1;
        this.clearingRows = CollectionsKt.emptyList();
        this.pieceRandom = RandomKt.Random(seed);
        this.garbageRandom = RandomKt.Random(seed ^ 0x5deece66dL);
        this.pieceBag = new BoundedDeque();
        spawnPiece();
    }

    public final boolean isControllable() {
        return !gameOver && pieceType >= 0 && clearingRows.isEmpty();
    }

    /**
     * Once 32 events are queued, new events are dropped without notice.
     */
    public final void addEvent(ScoreEvent event) {
        if (eventQueue.size() < 32) {
            eventQueue.addLast(event);
        }
    }

    /**
     * Keeps the surviving rows in top-to-bottom order, then rewrites the board from the bottom up.
     * With 2 rows cleared, board[21] gets newRows[19], and so on up to board[2] = newRows[0];
     * board[1] and board[0] get fresh empty rows. The surviving row arrays are reused, not copied.
     */
    public final void clearLines() {
        final int clearedRows = clearingRows.size();
        ArrayList newRows = new ArrayList();
        int rowIndex = 0;
        int[][] board = this.board;
        for (int[] row : board) {
            if (!clearingRows.contains(rowIndex)) {
                newRows.add(row);
            }
            rowIndex++;
        }
        for (int y = BOARD_HEIGHT - 1; -1 < y; y--) {
            int sourceIndex = y - clearedRows;
            board[y] = sourceIndex >= 0 ? (int[]) newRows.get(sourceIndex) : new int[BOARD_WIDTH];
        }
        clearingRows = CollectionsKt.emptyList();
        moveCount++;
        lineCount += clearedRows;
        // Scoring uses the level from before this clear, and the next line then recomputes the
        // level from the total lines.
        score += LINE_SCORES[Math.min(clearedRows, 4)] * level;
        // This recomputation replaces any level set by restoreState with base + lineCount / 10.
        // For example, 23 lines on HARD give 3 + 2 = 5.
        level = (difficulty == Difficulty.HARD ? 3 : 1) + (lineCount / 10);
        int sentGarbage = LINE_PENALTIES[Math.min(clearedRows, 4)];
        // For example, a clear of 3 rows sends 2; with pendingGarbage 1, one unit is cancelled,
        // pending drops to 0 and attackTotal grows by 1.
        int cancelledGarbage = Math.min(sentGarbage, pendingGarbage);
        pendingGarbage -= cancelledGarbage;
        attackTotal += sentGarbage - cancelledGarbage;
        spawnPiece();
    }

    /**
     * Returns true only if all four cells fall inside the 10 x 22 grid and every one of them is
     * empty.
     */
    public final boolean canPlace(int pieceType, int rotation, int pieceX, int pieceY) {
        final int[] offsets = ROTATION_OFFSETS[pieceType][rotation];
        for (int i = 0; i < 4; i++) {
            final int x = pieceX + offsets[i * 2];
            final int y = pieceY + offsets[i * 2 + 1];
            if (x < 0 || x >= BOARD_WIDTH || y < 0 || y >= BOARD_HEIGHT || board[y][x] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fisher–Yates shuffle. nextInt(0, i + 1) excludes its upper bound, so index i can swap with
     * itself. pieceCount counts bags shuffled, not pieces, and restoreState relies on that.
     */
    public final int[] shuffleBag() {
        int[] bag = {0, 1, 2, 3, 4, 5, 6};
        Random random = pieceRandom;

        for (int i = 6; i > 0; i--) {
            int swapIndex = random.nextInt(0, i + 1);
            int temp = bag[i];
            bag[i] = bag[swapIndex];
            bag[swapIndex] = temp;
        }

        pieceCount++;
        return bag;
    }

    public final float getDropDelay() {
        // Example: level 3 gives 800 * 0.82^2, about 538 ms. At level 17 with multiplier 1 the
        // result is about 33 ms, which the floor below raises to 50.
        float levelDelay = 800f * (float) Math.pow(0.82f, level - 1);
        int difficultyOrdinal = difficulty.ordinal();
        float difficultyMultiplier;
        if (difficultyOrdinal == 0) {
            difficultyMultiplier = 1.4f;
        } else if (difficultyOrdinal == 1) {
            difficultyMultiplier = 1f;
        } else if (difficultyOrdinal == 2) {
            difficultyMultiplier = 0.8f;
        } else {
            // Any difficulty ordinal other than 0, 1 or 2 ends here.
            ErrorHelper.unreachable();
            return 0f;
        }
        return Math.max(MIN_DROP_DELAY_MS, levelDelay * difficultyMultiplier);
    }

    /**
     * Reads, in order: type, rotation, x, y, score, lines, level, pieceCount, bag size, the bag
     * entries, then 22 rows of 10 cells each. Every value is read before any check, so the stream
     * is consumed even when the save is rejected. A rejected save leaves the game unchanged. Once
     * the checks pass, the state is applied, and the return value only reports whether the
     * restored piece fits.
     */
    public final boolean restoreState(SaveReader stream) {
        int stateType = stream.readInt();
        int stateRotation = stream.readInt();
        int stateX = stream.readInt();
        int stateY = stream.readInt();
        int stateScore = stream.readInt();
        int stateLines = stream.readInt();
        int stateLevel = stream.readInt();
        int statePieceCount = stream.readInt();
        int stateBagSize = stream.readInt();
        // A negative bag size makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList stateBag = new ArrayList(stateBagSize);
        for (int i = 0; i < stateBagSize; i++) {
            stateBag.add(stream.readInt());
        }

        int[][] stateBoard = new int[BOARD_HEIGHT][BOARD_WIDTH];
        for (int y = 0; y < BOARD_HEIGHT; y++) {
            int[] row = new int[BOARD_WIDTH];
            for (int x = 0; x < BOARD_WIDTH; x++) {
                row[x] = stream.readInt();
            }
            stateBoard[y] = row;
        }

        // A saved pieceCount lower than the current one is refused, because shuffles already taken
        // from pieceRandom cannot be undone.
        if (stateType < 0 || stateType >= PIECE_COUNT || stateRotation < 0 || stateRotation >= 4 || statePieceCount < pieceCount) {
            return false;
        }

        if (!stateBag.isEmpty()) {
            for (Object pieceObj : stateBag) {
                int pieceKind = ((Number) pieceObj).intValue();
                if (pieceKind < 0 || pieceKind >= PIECE_COUNT) {
                    return false;
                }
            }
        }

        for (int[] row : stateBoard) {
            for (int cell : row) {
                // Valid cells are 0 for empty, 1 to 7 for placed pieces (pieceType + 1) and 8 for
                // garbage.
                if (cell < 0 || cell >= 9) {
                    return false;
                }
            }
        }

        // Advance the bag generator to the saved number of shuffles.
        for (int i = pieceCount; i < statePieceCount; i++) {
            // shuffleBag increments pieceCount itself, so after this loop pieceCount equals
            // statePieceCount.
            shuffleBag();
        }

        pieceBag.clear();
        pieceBag.addAll(stateBag);
        for (int y = 0; y < BOARD_HEIGHT; y++) {
            // Copies into the existing row arrays rather than replacing them.
            ArraysKt.copyInto(stateBoard[y], board[y], 0, 0, BOARD_WIDTH);
        }

        pieceType = stateType;
        rotation = stateRotation;
        pieceX = stateX;
        pieceY = stateY;
        score = stateScore;
        lineCount = stateLines;
        level = stateLevel;
        dropTimer = 0f;
        lockTimer = 0f;
        lockResets = 0;
        spawnY = stateY;
        return canPlace(stateType, stateRotation, stateX, stateY);
    }

    /**
     * Writes the piece into the board and ends the game if every cell stayed in the two spawn
     * rows. Otherwise it scans all 22 rows for full ones. Full rows are handed to clearLines with
     * a delay and no new piece. If no row is full, pending garbage is inserted and the next piece
     * is spawned here.
     */
    public final void placePiece() {
        final int[] offsets = ROTATION_OFFSETS[pieceType][rotation];
        boolean locked = false;
        for (int i = 0; i < 4; i++) {
            final int y = pieceY + offsets[i * 2 + 1];
            // There is no bounds check here; the piece's position is expected to have passed
            // canPlace already.
            board[y][pieceX + offsets[i * 2]] = pieceType + 1;
            if (y >= SPAWN_ROWS) {
                locked = true;
            }
        }

        pieceType = -1;
        moveCount++;
        if (!locked) {
            gameOver = true;
            return;
        }

        final IntRange visibleRows = RangesKt.until(0, BOARD_HEIGHT);
        ArrayList clears = new ArrayList();
        Iterator iterator = visibleRows.iterator();

        rows:
        while (iterator.hasNext()) {
            Object row = iterator.next();
            for (int cell : board[((Number) row).intValue()]) {
                if (cell == 0) {
                    continue rows;
                }
            }
            clears.add(row);
        }

        if (!clears.isEmpty()) {
            clearingRows = clears;
            clearDelay = LINE_CLEAR_DELAY_MS;
            int n = clears.size();
            ScoreEvent event;
            if (n != 1) {
                if (n != 2) {
                    // Any count other than 1, 2 or 3 maps to CLEAR4.
                    event = n != 3 ? ScoreEvent.CLEAR4 : ScoreEvent.CLEAR3;
                } else {
                    event = ScoreEvent.CLEAR2;
                }
            } else {
                event = ScoreEvent.CLEAR1;
            }

            addEvent(event);
        } else {
            addEvent(ScoreEvent.LOCK);
            if (pendingGarbage > 0) {
                addEvent(ScoreEvent.GARBAGE);
            }

            // Example: with 3 garbage rows pending, rows 0 to 18 take the arrays from rows 3 to
            // 21, the old rows 0 to 2 are dropped, and rows 19 to 21 become garbage rows. All
            // garbage rows inserted by one lock share the same gap column.
            int garbage = Math.min(pendingGarbage, BOARD_HEIGHT);
            if (garbage != 0) {
                pendingGarbage -= garbage;
                int garbageX = garbageRandom.nextInt(0, BOARD_WIDTH);
                int shiftedRows = BOARD_HEIGHT - garbage;

                // Push the rows up and fill the bottom with garbage rows that have one gap.
                for (int i = 0; i < shiftedRows; i++) {
                    board[i] = board[i + garbage];
                }

                for (int rowY = shiftedRows; rowY < BOARD_HEIGHT; rowY++) {
                    int[] newRow = new int[BOARD_WIDTH];
                    for (int x = 0; x < BOARD_WIDTH; x++) {
                        newRow[x] = x == garbageX ? 0 : 8;
                    }
                    board[rowY] = newRow;
                }

                moveCount++;
            }

            // Spawning after the garbage lets a raised stack block the spawn and end the game.
            spawnPiece();
        }
    }

    /**
     * Allows at most 15 lock-timer resets per piece. spawnPiece and restoreState set the counter
     * back to 0.
     */
    public final void resetLockDelay() {
        if (lockResets < 15) {
            lockResets++;
            lockTimer = 0f;
        }
    }

    public final void rotatePiece(int direction) {
        if (!isControllable()) {
            return;
        }

        // Example: rotation 3 with direction 1 wraps to 0.
        final int newRotation = (rotation + direction) % 4;
        // Try the rotation at each kick offset in turn.
        for (int i = 0; i < KICK_OFFSETS.length / 2; i++) {
            final int kickedX = pieceX + KICK_OFFSETS[i * 2];
            final int kickedY = pieceY + KICK_OFFSETS[i * 2 + 1];
            // The first kick that fits wins. If none fits, the piece, rotation and event queue
            // stay unchanged.
            if (canPlace(pieceType, newRotation, kickedX, kickedY)) {
                rotation = newRotation;
                pieceX = kickedX;
                pieceY = kickedY;
                addEvent(ScoreEvent.ROTATE);
                resetLockDelay();
                return;
            }
        }
    }

    /**
     * The bag is refilled with a full shuffled set of seven only when it is empty. The piece is
     * centred by its box: (10 - 4) / 2 = 3 for size 4, 4 for size 2 and 3 for size 3. A blocked
     * spawn still sets the piece but marks the game over.
     */
    public final void spawnPiece() {
        while (pieceBag.size() < 1) {
            final int[] shuffled = shuffleBag();
            BoundedDeque bag = pieceBag;
            bag.addAll(ArraysKt.asList(shuffled));
        }

        int nextType = ((Number) pieceBag.removeFirst()).intValue();
        pieceType = nextType;
        rotation = 0;
        int spawnX = (BOARD_WIDTH - PIECE_SIZES[nextType]) / 2;
        pieceX = spawnX;
        pieceY = SPAWN_ROWS - 1;
        dropTimer = 0f;
        lockTimer = 0f;
        lockResets = 0;
        spawnY = SPAWN_ROWS - 1;
        if (!canPlace(nextType, 0, spawnX, SPAWN_ROWS - 1)) {
            gameOver = true;
        }
    }

    /**
     * Returns whether the piece moved. When blocked, its position is left as it was.
     */
    public final boolean movePiece(int dx, int dy) {
        if (!canPlace(pieceType, rotation, pieceX + dx, pieceY + dy)) {
            return false;
        }

        pieceX += dx;
        pieceY += dy;
        return true;
    }

    /**
     * Each quarter turn maps (x, y) to (size - 1 - y, x), which is clockwise when y grows
     * downward. For example, in a box of size 3, (1, 0) becomes (2, 1). The fifth turn is computed
     * and discarded. Rotation 0 is the same array object as BASE_SHAPES[pieceType].
     */
    private static int[][][] buildRotationOffsets() {
        final int[][][] rotations = new int[PIECE_COUNT][][];
        for (int pieceType = 0; pieceType < PIECE_COUNT; pieceType++) {
            final int pieceSize = PIECE_SIZES[pieceType];
            final int[] base = BASE_SHAPES[pieceType];
            int[] current = base;
            final int[][] pieceRotations = new int[4][];
            for (int rotation = 0; rotation < 4; rotation++) {
                pieceRotations[rotation] = current;
                // Each rotation turns the previous one a quarter turn inside the piece's box.
                final int[] next = new int[8];
                for (int i = 0; i < 4; i++) {
                    next[i * 2] = pieceSize - 1 - current[i * 2 + 1];
                    next[i * 2 + 1] = current[i * 2];
                }

                current = next;
            }

            rotations[pieceType] = pieceRotations;
        }

        return rotations;
    }
}
