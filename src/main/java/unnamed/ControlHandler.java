package unnamed;

import kotlin.Pair;
import kotlin.Unit;

// The Bricks playfield painter: the field (100 units wide, 130 shown) scaled into the canvas, with the
// bricks, power-ups, paddle, balls and the banner. It reads the frame counter, so each frame redraws it.
public final class ControlHandler implements Counter {
    public final GameBoard board;
    public final TextMeasurer measurer;
    public final Pair banner;
    public final IntState frames;
    private DrawScope scope;
    private float unit, left;

    public ControlHandler(GameBoard board, TextMeasurer measurer, Pair banner, IntState frames, byte kind) {
        this.board = board;
        this.measurer = measurer;
        this.banner = banner;
        this.frames = frames;
    }

    // The field's scale in a width x height canvas; the field is centred across it.
    static float unit(float width, float height) {
        return Math.min(width / 100f, height / 130f);
    }

    @Override
    public Object invoke(Object o) {
        scope = (DrawScope) o;
        frames.getIntValue();
        long size = scope.size();
        float width = Float.intBitsToFloat((int) (size >> 32));
        unit = unit(width, Float.intBitsToFloat((int) size));
        left = (width - 100f * unit) / 2f;
        DrawScope.drawRect(scope, BricksGameKt.colorTertiary, 0L, 0L, null, 126);
        Brick[][] bricks = board.bricks;
        for (int row = 0; row < bricks.length; row++) {
            for (int column = 0; column < 10; column++) {
                Brick brick = bricks[row][column];
                if (brick != null) {
                    float x = 2f + 9.68f * column, y = 10f + 5f * row;
                    rect(brick.type == 'X' ? BricksGameKt.colorPrimary : brick.type == '*' ? BricksGameKt.colorAccent
                            : BricksGameKt.colors[row % 8].value, x, y, 8.88f, 4.2f, null);
                    // A brick that takes more hits has an outline for each hit beyond one.
                    if (brick.type != 'X' && brick.hits > 1) {
                        rect(ColorValue.white, x, y, 8.88f, 4.2f, new Stroke(0.4f * (brick.hits - 1) * unit, 4f, 0, 0, 30));
                    }
                }
            }
        }
        for (Object item : board.powerUps) {
            PowerUpEntry entry = (PowerUpEntry) item;
            rect(entry.effect.positive ? BricksGameKt.colorSurface : BricksGameKt.colorError, entry.x - 3f, entry.y - 1.5f, 6f, 3f, null);
            text(entry.effect.label.substring(0, 1), entry.x, entry.y + 1.1f, 9f, ColorValue.white);
        }
        float paddle = board.getPaddleWidth();
        rect(ColorValue.white, board.progress - paddle / 2f, 122.7f, paddle, 2f, null);
        for (Object item : board.balls) {
            Ball ball = (Ball) item;
            DrawScope.drawCircle(scope, board.slowTimer > 0f ? BricksGameKt.colorError : ColorValue.white, 1.3f * unit, at(ball.x, ball.y));
        }
        if (banner != null) {
            text((String) banner.getFirst(), 50f, 80f, 20f, ColorValue.white);
            text((String) banner.getSecond(), 50f, 88f, 14f, GameWidgets.labelColor);
        }
        return Unit.INSTANCE;
    }

    // A point of the field in the canvas, packed as DrawScope takes it.
    private long at(float x, float y) {
        return DrawScope.pack(left + x * unit, y * unit);
    }

    private void rect(long color, float x, float y, float width, float height, Object style) {
        DrawScope.drawRect(scope, color, at(x, y), DrawScope.pack(width * unit, height * unit), style, 0);
    }

    private void text(String text, float x, float y, float sp, long color) {
        measurer.drawText(scope, text, left + x * unit, y * unit, sp, color);
    }
}
