/*
 * Models a brick-breaking round: a grid of bricks built from LevelCatalog rows, the balls, falling
 * power-up entries, effect timers, a paddle centre progress on a 0–100 scale and a capped event
 * history. The constructor picks a start speed from the difficulty and calls loadLevel, which
 * rebuilds the grid, clears power-ups and timers, then calls reset to park one motionless ball in
 * READY. launch either sets that ball moving or, from the state with ordinal 2, loads the next
 * level. During play hitBrick, onPowerUp, decayTimers and clampProgress update these shared
 * fields, and getPaddleWidth reads the difficulty and the two wall timers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class GameBoard {

    public final boolean mirrored;
    public final Difficulty difficulty;
    public final float paddleWidth;

    public GameState state;
    public int level;
    public float speedFactor;
    public int speedLevel; // capped at 9
    public Brick[][] bricks; // [rows][cols], null = empty
    /**
     * Counts only destroyable bricks: loadLevel skips 'X' cells, and hitBrick lowers it once per
     * removed brick.
     */
    public int brickCount;
    public final ArrayList balls;
    public final ArrayList powerUps;
    /**
     * Effect timers that decayTimers counts down; onPowerUp clears one side of each left/right
     * pair when it starts the other.
     */
    public float wallLeftTimer, wallRightTimer, paddleLeftTimer, paddleRightTimer;
    public float slowTimer;
    public float angleFactor;
    /**
     * Running score: a destroyed brick adds 10 × level and a brick that survives a hit adds 5 ×
     * level, so 30 and 15 on level 3; loadLevel leaves it unchanged.
     */
    public int comboCount;
    public boolean isFrozen, hasShield;
    public final ArrayList particles;

    /**
     * Paddle centre, starting at 50; clampProgress keeps it half a paddle width from either end,
     * and reset puts the parked ball at this x.
     */
    public float progress;
    /**
     * recordEvent stops appending at 32 events, so later events are dropped rather than older ones
     * evicted.
     */
    public final BoundedDeque history;

    public GameBoard(boolean mirrored, Difficulty difficulty, float paddleWidth, int startLevel) {
        this.mirrored = mirrored;
        this.difficulty = difficulty;
        this.paddleWidth = paddleWidth;

        state = GameState.READY;

        // Start speed level by difficulty
        int i = difficulty.ordinal();
        // Difficulty ordinal 0 starts at speed level 5, ordinal 1 at 3 and ordinal 2 at 2; any
        // other ordinal goes to ErrorHelper.unreachable.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ErrorHelper.unreachable();
                    throw null;
                }
                speedLevel = 2;
            } else {
                speedLevel = 3;
            }
        } else {
            speedLevel = 5;
        }
        bricks = new Brick[0][];
        balls = new ArrayList();
        powerUps = new ArrayList();
        particles = new ArrayList();
        history = new BoundedDeque();
        progress = 50.0f;
        // Levels below 1 become 1 because loadLevel indexes the catalogue with (n - 1) % size,
        // which for n = 0 would be -1.
        if (startLevel < 1) {
            startLevel = 1;
        }
        loadLevel(startLevel);
    }

    /**
     * Applies one hit to cell (r, c), doing nothing for an empty cell or an 'X' brick. force drops
     * the remaining hits straight to 0, so the brick is destroyed whatever its count. Every hit on
     * a non-'X' brick records a BRICK event, including each brick an explosion removes.
     */
    public final void hitBrick(int r, int c, boolean force) {
        Random random = Random.Default;
        Brick brick = bricks[r][c];
        if (brick != null) {
            char type = brick.type;
            if (type != 'X') {

                brick.hits = force ? 0 : brick.hits - 1;
                ScoreEvent scoreEvent = ScoreEvent.BRICK;
                recordEvent(scoreEvent);
                if (brick.hits <= 0) {
                    // The cell is emptied before any explosion recursion, so two adjacent '*'
                    // bricks reach each other only once and the chain stops at empty cells.
                    bricks[r][c] = null;
                    brickCount--;
                    comboCount += 10 * level;

                    if (random.nextFloat() < 0.2f) {
                        // Cumulative bands of the second roll: MULTI 22%, WIDE 18%, LIFE 7%, SLOW
                        // 13%, FIRE 10%, FAST 15%, NARROW 15%; with the 20% drop chance, MULTI
                        // comes from 4.4% of destroyed bricks. The entry sits at x = c × 9.68 +
                        // 6.44 and y = r × 5 + 12.1, so column 0, row 2 gives (6.44, 22.1).
                        float roll = random.nextFloat();
                        // Spawn a power-up where the brick was
                        PowerUpEntry entry = new PowerUpEntry(
                            roll < 0.22f ? EffectType.MULTI :
                                roll < 0.4f ? EffectType.WIDE :
                                    roll < 0.47f ? EffectType.LIFE :
                                        roll < 0.6f ? EffectType.SLOW :
                                            roll < 0.7f ? EffectType.FIRE :
                                                roll < 0.85f ? EffectType.FAST :
                                                    EffectType.NARROW,
                            c * 9.68f + 2.0f + 4.44f, r * 5.0f + 10.0f + 2.1f);
                        powerUps.add(entry);
                    }
                    if (type == '*') {
                        // Explosion: destroy adjacent bricks
                        for (int rOff = -1; rOff <= 1; rOff++) {
                            for (int cOff = -1; cOff <= 1; cOff++) {
                                int nr = r + rOff, nc = c + cOff;
                                // The 10-column bound matches the width loadLevel reads per row;
                                // the (0, 0) offset revisits the now-empty centre and returns at
                                // once.
                                if (nr >= 0 && nr < bricks.length && nc >= 0 && nc < 10) {
                                    hitBrick(nr, nc, true);
                                }
                            }
                        }
                    }
                } else {
                    comboCount += 5 * level;
                }
            }
        }
    }

    public final void recordEvent(ScoreEvent event) {
        if (history.size() < 32) {
            history.addLast(event);
        }
    }

    /**
     * Records GOOD or BAD from effect.positive, then applies the branch chosen by the effect's
     * ordinal.
     */
    public final void onPowerUp(EffectType effect) {
        ScoreEvent recordEffect = effect.positive
            ? ScoreEvent.GOOD
            : ScoreEvent.BAD;
        recordEvent(recordEffect);
        switch (effect.ordinal()) {
            case 0:
                ArrayList currentBalls = balls;
                // Iterates over a copy, so balls added here are not split again in the same call
                // and the live list can grow without disturbing the loop; motionless balls, such
                // as the one reset parks, are skipped.
                for (Object object : (List) CollectionsKt.toList(currentBalls)) {
                    Ball ball = (Ball) object;
                    if (ball.vx == 0.0f && ball.vy == 0.0f) continue;
                    int[] splitAngles = new int[]{20, -20};
                    for (int splitAngle : splitAngles) {
                        if (currentBalls.size() >= 8) continue;
                        // Rotates the velocity by plus and minus 20 degrees, adding nothing once
                        // the list holds 8 balls; for (0, -1) the 20-degree copy is about (0.342,
                        // -0.940).
                        double rad = Math.toRadians(splitAngle);
                        float newDx = (float) (ball.vx * Math.cos(rad) - ball.vy * Math.sin(rad));
                        float newDy = (float) (ball.vx * Math.sin(rad) + ball.vy * Math.cos(rad));
                        // A vertical component smaller than 0.22 is pushed to plus or minus 0.22,
                        // then the vector is scaled to length 1: (0.99, -0.1) becomes (0.99,
                        // -0.22), length 1.014, giving about (0.976, -0.217).
                        if (Math.abs(newDy) < 0.22f) {
                            newDy = (newDy == 0.0f ? -1.0f : Math.signum(newDy)) * 0.22f;
                        }
                        float mag = (float) Math.sqrt(newDx * newDx + newDy * newDy);
                        currentBalls.add(new Ball(ball.x, ball.y, newDx / mag, newDy / mag));
                    }
                }
                return;
            case 1:
                // getPaddleWidth multiplies by 1.5 while wallLeftTimer runs and by 0.6 while
                // wallRightTimer runs, so starting one clears the other.
                wallLeftTimer = 10.0f;
                wallRightTimer = 0.0f;
                return;
            case 2:
                speedLevel = Math.min(9, speedLevel + 1);
                return;
            case 3:
                paddleLeftTimer = 10.0f;
                paddleRightTimer = 0.0f;
                return;
            case 4:
                slowTimer = 6.0f;
                return;
            case 5:
                paddleRightTimer = 10.0f;
                paddleLeftTimer = 0.0f;
                return;
            case 6:
                wallRightTimer = 10.0f;
                wallLeftTimer = 0.0f;
                return;
            default:
                ErrorHelper.unreachable();
                return;
        }
    }

    /**
     * Keeps the whole paddle inside 0–100: a width of 20 limits progress to [10, 90]. The widest
     * paddle is 37.5 (1.25 × 20 × 1.5), so the lower bound never passes the upper one.
     */
    public final void clampProgress() {
        float halfPaddle = getPaddleWidth() / 2.0f;
        progress = RangesKt.coerceIn(progress, halfPaddle, 100.0f - halfPaddle);
    }

    /**
     * Level numbers wrap around the catalogue: with 5 entries, level 6 uses the first entry again.
     * Each row string needs at least 10 characters, or charAt throws.
     */
    public final void loadLevel(int n) {
        level = n;

        List levels = LevelCatalog.levels;
        List rows = (List) ((Pair) levels.get((n - 1) % levels.size())).getSecond();
        brickCount = 0;

        Brick[][] grid = new Brick[rows.size()][];
        for (int row = 0; row < grid.length; row++) {
            Brick[] cells = new Brick[10];
            for (int col = 0; col < 10; col++) {
                // '*' and 'X' bricks take one hit and '1' to '3' take that many; any other
                // character leaves the cell empty, and 'X' is the only brick left out of
                // brickCount.
                char ch = ((String) rows.get(row)).charAt(col);
                Brick brick = null;
                if (ch != '*') {
                    if (ch != 'X') {
                        switch (ch) {
                            case '1':
                            case '2':
                            case '3':
                                int hits = ch - '0';
                                brick = new Brick(ch, hits);
                                brickCount++;
                        }

                    } else {
                        brick = new Brick(ch, 1);
                    }
                } else {
                    brick = new Brick(ch, 1);
                    brickCount++;
                }
                cells[col] = brick;
            }
            grid[row] = cells;
        }
        bricks = grid;
        // Power-ups and timers reset per level, while comboCount, speedLevel and history carry
        // over.
        powerUps.clear();
        wallRightTimer = 0.0f;
        wallLeftTimer = 0.0f;
        paddleLeftTimer = 0.0f;
        paddleRightTimer = 0.0f;
        slowTimer = 0.0f;
        speedFactor = 0.0f;
        reset();
    }

    /**
     * Difficulty ordinals 0, 1 and 2 give 1.25, 1.0 and 0.8 times 20; ordinal 2 with
     * wallRightTimer running gives 16 × 0.6 = 9.6. An unknown ordinal returns 0 after
     * ErrorHelper.unreachable.
     */
    public final float getPaddleWidth() {
        int diff = difficulty.ordinal();
        float base;
        if (diff != 0) {
            if (diff != 1) {
                if (diff != 2) {
                    ErrorHelper.unreachable();
                    return 0.0f;
                }
                base = 0.8f;
            } else {
                base = 1.0f;
            }
        } else {
            base = 1.25f;
        }
        float width = base * 20.0f;
        if (wallLeftTimer > 0.0f) {
            width *= 1.5f;
        }
        if (wallRightTimer > 0.0f) {
            width *= 0.6f;
        }
        return width;
    }

    public final void decayTimers(float dt) {
        wallLeftTimer = Math.max(0.0f, wallLeftTimer - dt);
        wallRightTimer = Math.max(0.0f, wallRightTimer - dt);
        paddleLeftTimer = Math.max(0.0f, paddleLeftTimer - dt);
        paddleRightTimer = Math.max(0.0f, paddleRightTimer - dt);
        slowTimer = Math.max(0.0f, slowTimer - dt);
    }

    /**
     * Leaves exactly one ball at the paddle's x with zero velocity, which keeps the multi-ball
     * split from copying it until launch gives it a direction.
     */
    public final void reset() {
        ArrayList currentBalls = balls;
        currentBalls.clear();
        currentBalls.add(new Ball(progress, 0.0f, 0.0f, 0.0f));
        Ball ball = (Ball) CollectionsKt.first(currentBalls);
        ball.x = progress;
        ball.y = 121.399994f;
        state = GameState.READY;
    }

    /**
     * Only state ordinals 0 and 2 act; from ordinal 2, loadLevel ends in reset, so a further
     * launch call is needed to move the ball.
     */
    public final void launch() {
        int stateOrdinal = state.ordinal();
        if (stateOrdinal != 0) {
            if (stateOrdinal != 2) {
                return;
            }
            loadLevel(level + 1);
            return;
        }

        Random random = Random.Default;
        // Random launch angle between -25 and 25 degrees
        double angle = Math.toRadians(PlatformRandomKt.asJavaRandom(random).nextDouble() * 50.0 + -25.0);
        // The velocity is a unit vector with negative y: angle 0 gives (0, -1) and 25 degrees
        // gives about (0.423, -0.906).
        Ball ball = (Ball) CollectionsKt.first(balls);
        ball.vx = (float) Math.sin(angle);
        ball.vy = (float) (-Math.cos(angle));
        state = GameState.PLAYING;
        ScoreEvent launchEvent = ScoreEvent.LAUNCH;
        recordEvent(launchEvent);
    }
}
