package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// The Bricks playfield's touches: a tap launches the ball (or goes on after a cleared level); with touch
// controls a drag puts the paddle under the finger (the field as ControlHandler paints it).
public final class TapHandler implements PointerInputEventHandler {
    public final boolean buttonControls;
    public final GameBoard board;
    private float downX, downY;

    public TapHandler(boolean buttonControls, GameBoard board) {
        this.buttonControls = buttonControls;
        this.board = board;
    }

    @Override
    public void invoke(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!buttonControls) {
                    float unit = ControlHandler.unit(view.getWidth(), view.getHeight());
                    board.progress = (event.getX() - (view.getWidth() - 100f * unit) / 2f) / unit;
                    board.clampProgress();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    board.launch();
                }
                break;
        }
    }
}
