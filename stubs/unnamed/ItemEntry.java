// Stand-in for the UI toolkit's text context menu entry.
package unnamed;

public abstract class ItemEntry {
}
