// Stand-in for the UI toolkit's context menu state: open until an item is clicked.
package unnamed;

public final class ContextMenuState {
    public boolean open = true;
}
