// Stand-in for the UI toolkit's text layout result proxy of a text field.
package unnamed;

public final class LayoutHolder {
    public final TextLayout layout;

    public LayoutHolder(TextLayout layout) {
        this.layout = layout;
    }
}
