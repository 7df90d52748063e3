/*
 * Turns press and drag events on one selection handle into updates of a shared SelectionState,
 * with start choosing the start or end handle. Down and up clear the anchor and drag position and
 * show the toolbar, while dragging hides it. onDragStart records the text offset under the handle
 * as dragBase, and each onDrag adds its delta to a running dragOffset and asks the editor to
 * update the selection from the new position.
 */
package unnamed;

public final class SelectionHandleListener implements HandleListener {
    public final SelectionState editor;
    public final boolean start;

    public SelectionHandleListener(SelectionState selectionState, boolean start) {
        this.editor = selectionState;
        this.start = start;
    }

    @Override
    public void onDown() {
        editor.setAnchor(null);
        editor.setDragPosition(null);
        editor.setToolbarVisible(true);
    }

    @Override
    public void onUp() {
        editor.setAnchor(null);
        editor.setDragPosition(null);
        editor.setToolbarVisible(true);
    }

    @Override
    public void onDragStart() {
        AnchorType anchorType = start ?
                AnchorType.SelectionStart : AnchorType.SelectionEnd;
        editor.setAnchor(anchorType);
        Offset position = editor.getHandlePosition(start);
        long handleOffset = OffsetUtil.toOffset(position);

        TextLayoutState layoutState = editor.textLayout;
        // Without a text layout or its result the drag start ends here, with the anchor set but no
        // drag position.
        if (layoutState == null) return;
        LayoutResult layoutResult = layoutState.getLayoutResult();
        if (layoutResult == null) return;

        long textOffset = layoutResult.getOffsetForPosition(handleOffset);
        editor.dragBase = textOffset;
        editor.setDragPosition(new SelectionOffset(textOffset));
        // dragOffset restarts at zero so onDrag deltas sum from this point.
        editor.dragOffset = 0;

        editor.selectionIndex = -1;
        TextLayoutState layoutState1 = editor.textLayout;
        if (layoutState1 != null) {
            layoutState1.isVisible.setValue(Boolean.TRUE);
        }

        editor.setToolbarVisible(false);
    }

    @Override
    public void onDrag(long delta) {
        SelectionState selectionState = editor;
        selectionState.dragOffset = SelectionOffset
                .add(selectionState.dragOffset, delta);
        // The position is always base plus the summed deltas, not the previous position plus the
        // latest delta.
        long add = SelectionOffset.add(selectionState.dragBase,
                selectionState.dragOffset);
        selectionState.setDragPosition(new SelectionOffset(add));

        SelectionLayout selectableText = editor.getSelectableText();
        SelectionOffset offset = editor.getSelectionOffset();
        long packed = offset.value;
        ActionCallback action = new ActionCallback(9);

        editor.updateSelection(selectableText, packed, false, start,
                TextEditingConstants.logFlagD, true, action);

        editor.setToolbarVisible(false);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onHandleMove(long position, Assertions callback) {}
}
