/*
 * Advances one frame of a paddle-and-bricks game each time invoke() receives a frame timestamp in
 * nanoseconds. It first stores a newly reached level in single-player mode and derives a clamped
 * time step. Unless the game is paused or a multiplayer result exists, it then updates the board
 * by state: ball resting on the paddle, playing, level-clear countdown, or nothing. Afterwards it
 * drains queued score events, sends effect and score messages in multiplayer, handles the end of
 * the game once, and bumps a shared counter. State carried between frames lives in the board and
 * in the Ref and State holders passed in.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class GameTicker implements Counter {

    public final GameBoard game;
    /**
     * Highest level already known as unlocked; checked first so that SharedPreferences is read
     * only when the board's level rises above it.
     */
    public final Ref.IntRef unlockedLevelsPref;
    public final GameHost analytics;
    /**
     * Last score fingerprint sent to the opponent, so a score message goes out only on change.
     */
    public final Ref.IntRef savedStatePref;
    public final Context context;
    public final boolean isMultiplayer;
    /**
     * Timestamp of the previous frame in nanoseconds; 0 means no frame yet, which yields a zero
     * step.
     */
    public final Ref.LongRef frameClock;
    /**
     * Set once the end of the game has been handled, so save removal, the loss message and the
     * final event happen only once.
     */
    public final Ref.BooleanRef finished;
    /**
     * Multiplayer match outcome; any non-null value stops the simulation.
     */
    public final StateHolder resultState;
    public final StateHolder pausedState;
    /**
     * Incremented every frame; invoke() returns its value from before the increment.
     */
    public final IntState sequence;

    public GameTicker(boolean isMultiplayer, GameBoard game, Ref.IntRef unlockedLevelsPref, Context context, Ref.LongRef frameClock, GameHost analytics, Ref.IntRef savedStatePref, Ref.BooleanRef finished, StateHolder resultState, StateHolder pausedState, IntState sequence) {
        this.isMultiplayer = isMultiplayer;
        this.game = game;
        this.unlockedLevelsPref = unlockedLevelsPref;
        this.context = context;
        this.frameClock = frameClock;
        this.analytics = analytics;
        this.savedStatePref = savedStatePref;
        this.finished = finished;
        this.resultState = resultState;
        this.pausedState = pausedState;
        this.sequence = sequence;
    }

    /**
     * Takes the frame time as a boxed Long.
     */
    @Override
    public final Object invoke(Object obj) {
        long frameNanos = ((Long) obj).longValue();
        boolean multiplayer = this.isMultiplayer;
        GameBoard gameBoard = this.game;
        Context context = this.context;

        if (!multiplayer) {
            int level = gameBoard.level;
            Ref.IntRef unlocked = this.unlockedLevelsPref;
            // The level is written only when it exceeds both the cached value and the stored
            // "BRICKS_unlocked" entry, which defaults to 1 and is floored at 1. For example, with
            // cached 2, stored 3 and level 3, the cache is updated but nothing is written.
            if (level > unlocked.element) {
                unlocked.element = level;
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
                int unlockedLevel = sharedPreferences.getInt("BRICKS_unlocked", 1);
                if (unlockedLevel < 1) {
                    unlockedLevel = 1;
                }
                if (level > unlockedLevel) {
                    context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("BRICKS_unlocked", level).apply();
                }
            }
        }

        Ref.LongRef clock = this.frameClock;
        long lastFrame = clock.element;
        float countdown = 0.0f;
        // Step in seconds since the previous frame: 0 on the first frame, about 0.0167 for a
        // 16,666,667 ns gap, and capped at 0.05 so a 200 ms stall advances only 50 ms.
        float dt = lastFrame == 0 ? 0.0f : ((float) (frameNanos - lastFrame)) / 1.0E9f;
        if (dt > 0.05f) {
            dt = 0.05f;
        }
        // The clock advances before the pause check, so the first frame after a pause measures
        // only a single frame gap.
        clock.element = frameNanos;

        StateHolder resultState = this.resultState;

        // Leaving this block skips only the simulation; event dispatch, network messages and
        // end-of-game handling below still run every frame.
        loop: {
            if (multiplayer) {
                if (resultState.getValue() != null) {
                    break loop;
                }
            } else {
                if ((Boolean) this.pausedState.getValue()) {
                    break loop;
                }
            }

            ArrayList powerUps = gameBoard.powerUps;
            ArrayList balls = gameBoard.balls;
            float paddleWidth = gameBoard.paddleWidth;

            // Ordinal 0 is the resting-ball branch at the end, 1 is playing, 2 is the level-clear
            // countdown, 3 does nothing, and any other ordinal is unreachable.
            int stateOrdinal = gameBoard.state.ordinal();
            if (stateOrdinal != 0) {
                if (stateOrdinal != 1) {
                    if (stateOrdinal != 2) {
                        if (stateOrdinal != 3) {
                            ErrorHelper.unreachable();
                            return null;
                        } else {
                            break loop;
                        }
                    } else {
                        // LEVEL_CLEAR
                        countdown = gameBoard.angleFactor - dt;
                        // angleFactor serves as the countdown; it is set to 2.0 on level clear, so
                        // at 60 frames per second the next level loads after about 120 frames.
                        gameBoard.angleFactor = countdown;
                        if (countdown <= 0.0f) {
                            gameBoard.loadLevel(gameBoard.level + 1);
                        }
                        break loop;
                    }
                } else {
                    // PLAYING
                    gameBoard.speedFactor += dt;
                    gameBoard.decayTimers(dt);

                    // Direction is +1 with isFrozen alone, -1 with hasShield alone, and 0 with
                    // both or neither. The field paddleWidth acts as a rate here: 30 with
                    // direction -1 and dt 0.05 moves progress by -1.5 before clampProgress().
                    int direction = (gameBoard.isFrozen ? 1 : 0) - (gameBoard.hasShield ? 1 : 0);
                    if (direction != 0) {
                        gameBoard.progress += paddleWidth * direction * dt;
                    }
                    gameBoard.clampProgress();

                    float waveInput = gameBoard.getPaddleWidth() / 2.0f;

                    Iterator powerUpIter = powerUps.iterator();
                    while (powerUpIter.hasNext()) {
                        Object next = powerUpIter.next();
                        PowerUpEntry powerUpEntry = (PowerUpEntry) next;

                        EffectType effect = powerUpEntry.effect;
                        // Power-ups fall 34 units per second.
                        float newc = powerUpEntry.y + dt * 34.0f;
                        powerUpEntry.y = newc;

                        // A power-up is caught when its y is in the 121.2 to 126.8 band and its x
                        // is within half the paddle width plus 2.5 of progress. Removal goes
                        // through the iterator so the list stays consistent during traversal.
                        if (newc >= 121.2f && newc <= 126.8f
                                && Math.abs(powerUpEntry.x - gameBoard.progress) <= waveInput + 2.5f) {
                            powerUpIter.remove();
                            // When mirrored, effects without appliesToSelf go into particles
                            // instead of being applied; in multiplayer each one is later sent as
                            // an "A|" message.
                            if (!gameBoard.mirrored || effect.appliesToSelf) {
                                gameBoard.onPowerUp(effect);
                            } else {
                                gameBoard.particles.add(effect);
                            }
                        } else if (powerUpEntry.y > 150.0f) {
                            powerUpIter.remove();
                        }
                    }

                    // Base speed grows by 5 per level from 78 and caps at 125: level 4 gives 93,
                    // level 11 and above give 125. Play time adds up to 25%, reached at 60 s.
                    // Example: level 1 after 30 s on difficulty ordinal 1 gives 78 × 1.125 =
                    // 87.75. That is then multiplied by 0.7 while paddleLeftTimer runs, or by 1.35
                    // while paddleRightTimer runs.
                    float levelBase = Math.min(78.0f + (gameBoard.level - 1) * 5.0f, 125.0f);
                    float speedMult = Math.min(0.25f, gameBoard.speedFactor / 240.0f);
                    float difficultyMult = levelBase * (1.0f + speedMult);
                    int diffOrdinal = gameBoard.difficulty.ordinal();
                    float diffFactor;
                    if (diffOrdinal == 0) {
                        diffFactor = 0.85f;
                    } else if (diffOrdinal == 1) {
                        diffFactor = 1.0f;
                    } else if (diffOrdinal == 2) {
                        diffFactor = 1.2f;
                    } else {
                        ErrorHelper.unreachable();
                        return null;
                    }
                    difficultyMult *= diffFactor;
                    difficultyMult *= (gameBoard.paddleLeftTimer > 0.0f ? 0.7f : 1.0f);
                    difficultyMult *= (gameBoard.paddleRightTimer > 0.0f ? 1.35f : 1.0f);

                    // The frame's travel is split into sub-steps of at most 0.5, well under the
                    // ball's 2.6 diameter. For example, 87.75 × 0.05 = 4.39 gives eight steps of
                    // 0.5 and one of 0.39.
                    float remaining = difficultyMult * dt;
                    float step = remaining;
                    do {
                        // Sub-stepping stops as soon as a level clear or game over leaves PLAYING
                        // within the same frame.
                        if (!(remaining > 0.0f) || gameBoard.state != GameState.PLAYING) {
                            break;
                        }
                        step = Math.min(remaining, 0.5f);
                        remaining -= step;
                        float halfPaddle = gameBoard.getPaddleWidth() / 2.0f;

                        Iterator ballIter = balls.iterator();
                        while (ballIter.hasNext()) {
                            Object next = ballIter.next();
                            Ball ball = (Ball) next;

                            // Velocity is scaled by step; paddle and brick hits below reset it to
                            // unit length.
                            ball.x += ball.vx * step;
                            ball.y += ball.vy * step;

                            float ballRadius = 1.3f;
                            // Side walls keep the centre between 1.3 and 98.7, and the top wall
                            // keeps it at 1.3 or more, by mirroring the velocity component; there
                            // is no bottom wall here.
                            if (ball.x < ballRadius) {
                                ball.x = ballRadius;
                                ball.vx = Math.abs(ball.vx);
                            } else if (ball.x > 98.7f) {
                                ball.x = 98.7f;
                                ball.vx = -Math.abs(ball.vx);
                            }
                            if (ball.y < ballRadius) {
                                ball.y = ballRadius;
                                ball.vy = Math.abs(ball.vy);
                            }
                            // Only a descending ball whose bottom has reached 122.7 while its
                            // centre is above 125.3 can bounce, and only within half the paddle
                            // plus the radius of progress.
                            if (ball.vy > 0.0f && ball.y + ballRadius >= 122.7f && ball.y < 125.3f) {
                                if (ball.x >= gameBoard.progress - halfPaddle - ballRadius && ball.x <= gameBoard.progress + halfPaddle + ballRadius) {
                                    // Sets the ball just above the paddle top, 122.7 minus the
                                    // radius.
                                    ball.y = 121.399994f;
                                    gameBoard.recordEvent(ScoreEvent.PADDLE);
                                    // The hit offset maps to an angle of up to 62° from vertical:
                                    // the centre gives (0, -1), the right edge about (0.883,
                                    // -0.469), and the left edge the mirror of that.
                                    float relX = RangesKt.coerceIn((ball.x - gameBoard.progress) / halfPaddle, -1.0f, 1.0f);
                                    double angle = Math.toRadians(relX * 62.0);
                                    ball.vx = (float) Math.sin(angle);
                                    ball.vy = (float) -Math.cos(angle);
                                }
                            }

                            // brick collision loop
                            Brick[][] bricks = gameBoard.bricks;
                            int totalRows = bricks.length;
                            {
                                int row = 0;
                                outerBrickLoop:
                                while (row < totalRows) {
                                    int col = 0;
                                    float brickH = 4.2f;
                                    // Rows are 5 apart starting at 10 and 4.2 tall, so row 2 spans
                                    // 20 to 24.2; rows the ball can't touch are skipped without
                                    // scanning columns.
                                    float brickTop = 10.0f + row * 5.0f;
                                    float brickBottom = brickTop + brickH;
                                    if (ball.y + ballRadius < brickTop || ball.y - ballRadius > brickBottom) {
                                        row++;
                                        continue;
                                    }

                                    float brickW = 8.88f;
                                    float spacing = 9.68f;
                                    // Ten columns sit 9.68 apart from x = 2, each 8.88 wide:
                                    // column 3 spans 31.04 to 39.92, and column 9 ends at 98.0.
                                    while (col < 10) {
                                        Brick cell = bricks[row][col];
                                        if (cell == null) {
                                            col++;
                                        } else {
                                            char type = cell.type;
                                            float brickLeft = col * spacing + 2.0f;
                                            float brickRight = brickLeft + brickW;

                                            // Nearest point of the brick rectangle to the ball
                                            // centre; a hit needs a squared distance of at most
                                            // 1.69.
                                            float closestX = RangesKt.coerceIn(ball.x, brickLeft, brickRight);
                                            float closestY = RangesKt.coerceIn(ball.y, brickTop, brickBottom);
                                            float dx = ball.x - closestX;
                                            float dy = ball.y - closestY;
                                            float distSq = dx * dx + dy * dy;

                                            if (distSq > ballRadius * ballRadius) {
                                                col++;
                                                continue;
                                            }

                                            // collision with brick
                                            boolean passThrough = gameBoard.slowTimer > 0.0f && type != 'X';
                                            if (type == 'X') {
                                                gameBoard.recordEvent(ScoreEvent.STEEL);
                                            }

                                            gameBoard.hitBrick(row, col, passThrough);

                                            if (!passThrough) {
                                                float dist = (float) Math.sqrt(distSq);
                                                float nx, ny;

                                                // For a ball 0.8 below a brick's bottom, dy is 0.8,
                                                // the normal is (0, 1), and the ball moves 0.5
                                                // further down to sit exactly one radius away.
                                                if (dist > 0.0001f) {
                                                    // Push the ball out along the contact normal
                                                    nx = dx / dist;
                                                    ny = dy / dist;
                                                    ball.x += nx * (ballRadius - dist);
                                                    ball.y += ny * (ballRadius - dist);
                                                } else {
                                                    // Ball center inside the brick: push out through the nearest edge
                                                    float leftDist = ball.x - brickLeft;
                                                    float rightDist = brickRight - ball.x;
                                                    float topDist = ball.y - brickTop;
                                                    float bottomDist = brickBottom - ball.y;
                                                    float minDist = Math.min(Math.min(leftDist, rightDist), Math.min(topDist, bottomDist));

                                                    // On ties the left edge wins, then right, then top,
                                                    // then bottom.
                                                    if (minDist == leftDist) {
                                                        ball.x = brickLeft - ballRadius;
                                                        nx = -1.0f;
                                                        ny = 0.0f;
                                                    } else if (minDist == rightDist) {
                                                        ball.x = brickRight + ballRadius;
                                                        nx = 1.0f;
                                                        ny = 0.0f;
                                                    } else if (minDist == topDist) {
                                                        ball.y = brickTop - ballRadius;
                                                        nx = 0.0f;
                                                        ny = -1.0f;
                                                    } else {
                                                        ball.y = brickBottom + ballRadius;
                                                        nx = 0.0f;
                                                        ny = 1.0f;
                                                    }
                                                }

                                                // reflect velocity
                                                float dot = ball.vx * nx + ball.vy * ny;
                                                // Velocity is reflected only when the ball moves
                                                // into the brick: normal (0, 1) and velocity (0.6,
                                                // -0.8) give dot -0.8 and a new velocity of (0.6,
                                                // 0.8).
                                                if (dot < 0.0f) {
                                                    ball.vx -= 2.0f * dot * nx;
                                                    ball.vy -= 2.0f * dot * ny;
                                                }

                                                // keep a minimal vertical speed
                                                float vy = ball.vy;
                                                // Forces a vertical speed of at least 0.22 before
                                                // normalizing, upward when it was exactly zero; this
                                                // also keeps len above zero for the division.
                                                if (Math.abs(vy) < 0.22f) {
                                                    float sign = vy == 0.0f ? -1.0f : Math.signum(vy);
                                                    ball.vy = 0.22f * sign;
                                                }
                                                // normalize
                                                float len = (float) Math.sqrt(ball.vx * ball.vx + ball.vy * ball.vy);
                                                ball.vx = ball.vx / len;
                                                ball.vy = ball.vy / len;
                                            }
                                            // Only one brick collision per ball per step
                                            break outerBrickLoop;
                                        }
                                    }
                                    row++;
                                }
                            }
                        }

                        CollectionsKt.removeAll(balls, (kotlin.jvm.functions.Function1) new Dispatcher((byte) 19));

                        // A level clear adds level × 100 to comboCount (300 on level 3), empties
                        // balls and power-ups, and starts the 2-second countdown run by the
                        // level-clear branch.
                        if (gameBoard.brickCount == 0) {
                            // Level cleared
                            gameBoard.comboCount += gameBoard.level * 100;
                            gameBoard.recordEvent(ScoreEvent.LEVEL_UP);
                            powerUps.clear();
                            balls.clear();
                            gameBoard.angleFactor = 2.0f;
                            gameBoard.state = GameState.LEVEL_CLEAR;
                            break;
                        } else if (balls.isEmpty()) {
                            // Losing every ball costs one speedLevel and cancels all effect
                            // timers; reaching 0 ends the game, otherwise reset() prepares the
                            // next attempt.
                            gameBoard.speedLevel--;
                            gameBoard.recordEvent(ScoreEvent.LOST);
                            powerUps.clear();
                            gameBoard.wallLeftTimer = 0.0f;
                            gameBoard.wallRightTimer = 0.0f;
                            gameBoard.paddleLeftTimer = 0.0f;
                            gameBoard.paddleRightTimer = 0.0f;
                            gameBoard.slowTimer = 0.0f;
                            if (gameBoard.speedLevel <= 0) {
                                balls.clear();
                                gameBoard.state = GameState.GAME_OVER;
                                break;
                            } else {
                                gameBoard.reset();
                            }
                        }
                    } while (gameBoard.state == GameState.PLAYING);
                }
            } else {
                // Ball resting on the paddle before launch
                gameBoard.decayTimers(dt);
                int direction = (gameBoard.isFrozen ? 1 : 0) - (gameBoard.hasShield ? 1 : 0);
                if (direction != 0) {
                    gameBoard.progress += paddleWidth * direction * dt;
                }
                gameBoard.clampProgress();
                // Kotlin's first() throws on an empty list, so this state needs at least one ball;
                // that ball follows progress on the paddle top.
                Ball firstBall = (Ball) CollectionsKt.first(balls);
                firstBall.x = gameBoard.progress;
                firstBall.y = 121.399994f;
            }
        }

        // Dispatch queued events
        while (!gameBoard.history.isEmpty()) {
            GameEvents.play((ScoreEvent) gameBoard.history.removeFirst());
        }

        GameHost host = this.analytics;
        if (multiplayer) {
            if (resultState.getValue() == null) {
                Iterator effectIter = gameBoard.particles.iterator();
                while (effectIter.hasNext()) {
                    Object next = effectIter.next();
                    EffectType enumValue = (EffectType) next;
                    host.link.sendMessage("A|" + enumValue.name());
                }
                gameBoard.particles.clear();

                // comboCount and speedLevel are packed as comboCount × 16 + speedLevel, so 100 and
                // 3 give 1603. The "S|" message is sent only when this value differs from the last
                // one sent.
                int fingerprint = (gameBoard.comboCount * 16 + gameBoard.speedLevel);
                Ref.IntRef savedFp = this.savedStatePref;
                if (fingerprint != savedFp.element) {
                    savedFp.element = fingerprint;
                    host.link.sendMessage("S|" + gameBoard.comboCount + "|" + gameBoard.speedLevel);
                }
            }
        }

        Ref.BooleanRef overFlag = this.finished;
        // Single-player deletes the "BRICKS" saved game. A multiplayer game over with no result
        // yet sends "L" and records LOSE. Then a WIN or OVER event is played.
        if (!overFlag.element) {
            if (gameBoard.state == GameState.GAME_OVER || resultState.getValue() != null) {
                overFlag.element = true;
                if (!multiplayer) {
                    context.getApplicationContext().getSharedPreferences("savedgames", Context.MODE_PRIVATE).edit().remove("BRICKS").apply();
                }
                if (multiplayer && resultState.getValue() == null) {
                    host.link.sendMessage("L");
                    resultState.setValue(MatchResult.LOSE);
                }
                ScoreEvent event = (resultState.getValue() == MatchResult.WIN) ? ScoreEvent.WIN : ScoreEvent.OVER;
                GameEvents.play(event);
            }
        }

        // The returned value is the one from before the increment, boxed as an Integer.
        IntState seq = this.sequence;
        int prev = seq.getIntValue();
        seq.setIntValue(prev + 1);
        return prev;
    }
}
