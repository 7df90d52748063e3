// Stand-in for the UI toolkit's text field mouse selection observer: selects at a pointer position in its manager's field.
package unnamed;

import android.text.Layout;

public final class MouseSelectionObserver {
    public final Session manager;

    public MouseSelectionObserver(Session manager) {
        this.manager = manager;
    }

    public void updateSelection(TextEdit value, long position, boolean isStartHandle, SelectionAdjustment adjustment) {
        Layout lines = manager.drawState.layoutResult().layout.paragraphs.layout;
        manager.value.setValue(new TextEdit(value.text, adjustment.adjust(value.text.text, SelectionLayout.offsetAt(lines, position))));
    }
}
