// Stand-in for the UI toolkit's pointer-input handler: it gets each touch event of its view (coordinates in px).
package androidx.compose.ui.input.pointer;

import android.view.MotionEvent;
import android.view.View;

public interface PointerInputEventHandler {
    void invoke(View view, MotionEvent event);
}
