// Stand-in for the UI toolkit's selection manager: anchor, drag position, toolbar, handle positions and the selectable text.
package unnamed;

public class SelectionState {
    public TextLayoutState textLayout;
    public long dragBase, dragOffset;
    public int selectionIndex;
    public AnchorType anchor;
    public SelectionOffset dragPosition;
    public boolean toolbarVisible;
    public Offset startHandle, endHandle;
    public SelectionLayout selectableText;

    public void setAnchor(AnchorType anchor) {
        this.anchor = anchor;
    }

    public void setDragPosition(SelectionOffset position) {
        dragPosition = position;
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public Offset getHandlePosition(boolean start) {
        return start ? startHandle : endHandle;
    }

    public SelectionLayout getSelectableText() {
        return selectableText;
    }

    public SelectionOffset getSelectionOffset() {
        return dragPosition;
    }

    public void updateSelection(SelectionLayout layout, long position, boolean isStartOfSelection, boolean startHandle, Object adjustment, boolean fromDrag, ActionCallback action) {
        // The dragged handle's end of the selection moves to the text offset under the position.
        int offset = SelectionLayout.offsetAt(layout.lines, position);
        layout.selection = startHandle ? TextRange.pack(offset, (int) layout.selection) : TextRange.pack((int) (layout.selection >> 32), offset);
    }
}
