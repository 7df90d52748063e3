package unnamed;

import kotlin.Unit;

// Draws an upcoming piece (its first rotation) in the middle of its canvas.
public final class PreviewAction implements Counter {
    public final int pieceType;

    public PreviewAction(int pieceType, byte kind) {
        this.pieceType = pieceType;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long size = draw.size();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // Four x, y pairs, one for each cell of the piece.
        int[] offsets = TetrisGame.ROTATION_OFFSETS[pieceType][0];
        int minX = 4, maxX = 0, minY = 4, maxY = 0;
        for (int i = 0; i < 8; i += 2) {
            minX = Math.min(minX, offsets[i]);
            maxX = Math.max(maxX, offsets[i]);
            minY = Math.min(minY, offsets[i + 1]);
            maxY = Math.max(maxY, offsets[i + 1]);
        }
        // The cell size fits a box four cells wide and two tall.
        float cell = Math.min(width / 4, height / 2);
        // On a 120 by 60 canvas the cell is 30, so a piece three cells wide starts at (120 - 90) /
        // 2 = 15.
        float left = (width - (maxX - minX + 1) * cell) / 2;
        float top = (height - (maxY - minY + 1) * cell) / 2;
        // The palette index is the piece type plus one, because OpponentAction draws nothing for
        // index 0.
        long color = GameScreenKt.palette[pieceType + 1].value;
        for (int i = 0; i < 8; i += 2) {
            GameScreenKt.drawBlock(draw, left + (offsets[i] - minX) * cell, top + (offsets[i + 1] - minY) * cell, cell, color);
        }
        return Unit.INSTANCE;
    }
}
