// Stand-in for the UI toolkit's text layout input: the text, its style and overflow (3 = visible).
package unnamed;

public final class LayoutInput {
    final String text;
    public final TextStyle style;
    public final int overflow;

    public LayoutInput(String text, TextStyle style, int overflow) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
    }
}
