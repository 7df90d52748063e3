/*
 * Fills the canvas with the overlay colour, then draws a block for each non-zero digit of the
 * opponent's board string.
 */
package unnamed;

import kotlin.Unit;

// Draws the opponent's board from its last "B|" message: 200 digits, rows 2-21, each a palette index.
public final class OpponentAction implements Counter {
    public final StateHolder board;

    public OpponentAction(StateHolder board, byte kind) {
        this.board = board;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        DrawScope.drawRect(draw, GameScreenKt.overlayColor, 0L, 0L, null, 6);
        String cells = (String) board.getValue();
        if (cells == null) {
            return Unit.INSTANCE;
        }
        long size = draw.size();
        // size packs the width in its high 32 bits and the height in its low bits. A 300 by 800
        // canvas gives min(30, 40) = 30, so ten columns and twenty rows fit.
        float cell = Math.min(Float.intBitsToFloat((int) (size >> 32)) / 10, Float.intBitsToFloat((int) size) / 20);
        for (int i = 0; i < Math.min(cells.length(), 200); i++) {
            int value = cells.charAt(i) - '0';
            // Digit 0 and digits past the palette draw nothing.
            if (value > 0 && value < GameScreenKt.palette.length) {
                // i % 10 is the column and i / 10 the row.
                GameScreenKt.drawBlock(draw, i % 10 * cell, i / 10 * cell, cell, GameScreenKt.palette[value].value);
            }
        }
        return Unit.INSTANCE;
    }
}
