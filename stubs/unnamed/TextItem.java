// Stand-in for the UI toolkit's text context menu item: key, label, icon attribute (0 = none) and click.
package unnamed;

public final class TextItem extends ItemEntry {
    public final Object id;
    public final String label;
    public final int iconAttr;
    public final ClickHandler onClick;

    public TextItem(Object id, String label, int iconAttr, ClickHandler onClick) {
        this.id = id;
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
