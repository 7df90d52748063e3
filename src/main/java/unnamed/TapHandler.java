package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// The Bricks playfield's touches: a tap launches the ball (or goes on after a cleared level); with touch
// controls a drag puts the paddle under the finger.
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
                    board.progress = event.getX() * 100f / view.getWidth();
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
