// Stand-in for the UI toolkit's clickable link annotation: its tag and its style (null: the default).
package unnamed;

public final class ClickableLink extends SpanAnnotation {
    public final String value;
    public final LinkStyle style;

    public ClickableLink(String value, LinkStyle style) {
        this.value = value;
        this.style = style;
    }
}
