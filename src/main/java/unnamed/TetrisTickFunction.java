/*
 * A per-frame callback for a falling-block game. Given the frame time in nanoseconds, it advances
 * the board, plays queued events, exchanges multiplayer messages, handles game over once and
 * increments a frame counter. The clock, level tracker and game-over flag are shared references,
 * so their values carry over between frames, and the board is changed in place. Board updates are
 * skipped while a multiplayer result is set or the single-player overlay is shown, but events,
 * messages and game-over handling still run.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Ref;

public final class TetrisTickFunction implements Counter {
	public final Ref.LongRef clock;
	public final boolean isMultiplayer;
	public final TetrisGame board;
	public final GameHost display;
	public final Ref.IntRef levelTracker;
	public final Ref.BooleanRef gameOverFlag;
	public final Context context;
	public final StateHolder gameState;
	public final StateHolder overlayState;
	public final IntState frameCounter;

	@Override
	public final Object invoke(Object p1) 
	{
		long frameNanos = (Long) p1;
		Ref.LongRef clock = this.clock;
		long lastNanos = clock.element;
		float delta;
		// The first frame (clock 0) advances nothing; later frames convert the gap to
		// milliseconds, so 16,666,667 ns gives about 16.67 ms and a 200 ms stall counts as 50.
		if (lastNanos == 0L) {
			delta = 0.0F;
		} else {
			// nanoseconds to milliseconds, capped at 50 ms per frame
			delta = (frameNanos - lastNanos) / 1E06F;
			if (delta > 50.0F) {
				delta = 50.0F;
			}
		}
		clock.element = frameNanos;
		boolean isMultiplayer = this.isMultiplayer;
		TetrisGame board = this.board;
		StateHolder gameState = this.gameState;
		update: {
			if (isMultiplayer) {
				if (gameState.getValue() != null) {
					break update;
				}
			} else {
				if ((Boolean) this.overlayState.getValue()) {
					break update;
				}
			}
			if (!board.gameOver) {
				// While rows are clearing, the clear delay counts down and all piece logic waits;
				// the lines clear once the delay reaches zero.
				if (!board.clearingRows.isEmpty()) {
					if ((board.clearDelay -= delta) <= 0.0F) {
						board.clearLines();
					}
				} else if (board.pieceType >= 0) {
					// A nonzero lastY is used as the horizontal step, repeated every 45 ms of
					// accumulated time. Each successful step adds a MOVE event and resets the lock
					// delay; a blocked step zeroes the timer.
					if (board.lastY != 0) {
						board.unusedTimer -= delta;
						while (true) {
							float timer = board.unusedTimer;
							if (!(timer <= 0.0F)) {
								break;
							}
							board.unusedTimer = timer + 45.0F;
							if (!board.movePiece(board.lastY, 0)) {
								board.unusedTimer = 0.0F;
								break;
							}
							board.addEvent(ScoreEvent.MOVE);
							board.resetLockDelay();
						}
					}
					float dropDelay;
					// When paused is set, the drop delay is capped at 40 ms and each cell dropped
					// adds one point.
					if (board.paused) {
						dropDelay = Math.min(40.0F, board.getDropDelay());
					} else {
						dropDelay = board.getDropDelay();
					}
					board.dropTimer += delta;
					// Gravity can move several cells in one frame: with a delay of 20 and 50
					// accumulated, the piece drops two cells and 10 remains; a blocked move resets
					// the timer.
					while (true) {
						float timer = board.dropTimer;
						if (!(timer >= dropDelay)) {
							break;
						}
						board.dropTimer = timer - dropDelay;
						if (!board.movePiece(0, 1)) {
							board.dropTimer = 0.0F;
							break;
						}
						if (board.paused) {
							board.score++;
						}
					}
					int pieceY = board.pieceY;
					// Reaching a new lowest row resets the lock counters, so lock time only builds
					// up at the deepest point reached.
					if (pieceY > board.spawnY) {
						board.spawnY = pieceY;
						board.lockResets = 0;
						board.lockTimer = 0.0F;
					}
					// The piece is placed after 500 ms with no room below; any frame in which it
					// could move down resets the lock timer.
					if (board.canPlace(board.pieceType, board.rotation, board.pieceX, pieceY + 1)) {
						board.lockTimer = 0.0F;
					} else if ((board.lockTimer += delta) >= 500.0F) {
						board.placePiece();
					}
				}
			}
		}
		// Queued events are drained even while board updates are skipped.
		while (!board.eventQueue.isEmpty()) {
			GameEvents.play((ScoreEvent) board.eventQueue.removeFirst());
		}
		GameHost display = this.display;
		if (isMultiplayer) {
			if (gameState.getValue() == null) {
				// The pending attack is sent as G|n and then cleared, so each attack is sent once.
				int attack = board.attackTotal;
				board.attackTotal = 0;
				if (attack > 0) {
					display.link.sendMessage("G|" + attack);
				}
				int moveCount = board.moveCount;
				Ref.IntRef levelTracker = this.levelTracker;
				// The board is sent again only when the move count changes; a cell value of 3 is
				// encoded as the character '3'.
				if (moveCount != levelTracker.element) {
					levelTracker.element = moveCount;
					MultiGameLink link = display.link;
					// visible rows 2..21 of the 10-column board, one digit character per cell
					StringBuilder builder = new StringBuilder(200);
					for (int row = 2; row < 22; row++) {
						for (int column = 0; column < 10; column++) {
							builder.append((char) (board.board[row][column] + 48));
						}
					}
					link.sendMessage("B|".concat(builder.toString()));
				}
			}
		}
		Ref.BooleanRef gameOverFlag = this.gameOverFlag;
		finish: {
			// Runs once, when the board is over or a match result is set; the flag then stops it
			// from repeating.
			if (!gameOverFlag.element) {
				if (!board.gameOver) {
					if (gameState.getValue() == null) {
						break finish;
					}
				}
				gameOverFlag.element = true;
				if (!isMultiplayer) {
					// a finished single-player game is no longer resumable
					Context context = this.context;
					context.getApplicationContext().getSharedPreferences("savedgames", Context.MODE_PRIVATE).edit().remove("TETRIS").apply();
				}
				// A local multiplayer loss sends L to the peer and records LOSE, unless a result
				// has already arrived.
				if (isMultiplayer) {
					if (gameState.getValue() == null) {
						display.link.sendMessage("L");
						gameState.setValue(MatchResult.LOSE);
					}
				}
				// WIN plays the win event, and every other outcome, including single-player, plays
				// OVER.
				GameEvents.play(gameState.getValue() == MatchResult.WIN ? ScoreEvent.WIN : ScoreEvent.OVER);
			}
		}
		IntState frameCounter = this.frameCounter;
		int frame = frameCounter.getIntValue();
		frameCounter.setIntValue(frame + 1);
		// Returns the counter's value from before the increment.
		return frame;
	}

	public TetrisTickFunction(Ref.LongRef clock, boolean isMultiplayer, TetrisGame board, GameHost display, Ref.IntRef levelTracker, Ref.BooleanRef gameOverFlag, Context context, StateHolder gameState, StateHolder overlayState, IntState frameCounter) {
		this.clock = clock;
		this.isMultiplayer = isMultiplayer;
		this.board = board;
		this.display = display;
		this.levelTracker = levelTracker;
		this.gameOverFlag = gameOverFlag;
		this.context = context;
		this.gameState = gameState;
		this.overlayState = overlayState;
		this.frameCounter = frameCounter;
	}
}
