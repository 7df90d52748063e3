// Stand-in for the UI toolkit's selection manager: anchor, drag position, toolbar, handle positions and the last selection update.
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
    // What the last updateSelection was given: the position and whether the start handle moved.
    public long updatedPosition;
    public boolean updatedStart;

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
        updatedPosition = position;
        updatedStart = startHandle;
    }
}
