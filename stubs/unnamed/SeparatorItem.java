// Stand-in for the UI toolkit's text context menu separator.
package unnamed;

public final class SeparatorItem extends ItemEntry {
    public static final SeparatorItem INSTANCE = new SeparatorItem();

    private SeparatorItem() {
    }
}
