// Stand-in for the UI toolkit's paragraph intrinsics: what a text measures with; stale when its fonts were resolved again.
package unnamed;

import java.util.List;

public class LayoutSession {
    public final StyledText text;
    public final Density density;
    public final FontResolver fonts;
    public final StyleSpec style;
    public final List placeholders;
    public final boolean shared;
    public boolean stale;

    public LayoutSession(StyledText text, Density density, FontResolver fonts, StyleSpec style, List placeholders, boolean shared) {
        this.text = text;
        this.density = density;
        this.fonts = fonts;
        this.style = style;
        this.placeholders = placeholders;
        this.shared = shared;
    }

    public boolean isStale() {
        return stale;
    }
}
