// Stand-in for the UI toolkit's text context menu autofill item: key, label and icon attribute (none).
package unnamed;

public final class MenuCommand {
    public static final MenuCommand Autofill = new MenuCommand("autofill", android.R.string.autofill, 0);
    public final Object id;
    public final int labelRes, iconAttr;

    private MenuCommand(Object id, int labelRes, int iconAttr) {
        this.id = id;
        this.labelRes = labelRes;
        this.iconAttr = iconAttr;
    }
}
