// Stand-in for the UI toolkit's URL link annotation: the URL and its style (null: the default).
package unnamed;

public final class UrlLink extends SpanAnnotation {
    public final String value;
    public final LinkStyle style;

    public UrlLink(String value, LinkStyle style) {
        this.value = value;
        this.style = style;
    }
}
