// Stand-in for the UI toolkit's TextStyle: its span style a and colour b().
package unnamed;

public final class TextStyle {
    public final TextSpanStyle a;

    public TextStyle(TextSpanStyle a) {
        this.a = a;
    }

    public long b() {
        return a.foreground.color();
    }
}
