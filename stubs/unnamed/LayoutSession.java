// Stand-in for the UI toolkit's paragraph intrinsics: the style a text measures with; stale when its fonts were resolved again.
package unnamed;

import java.util.List;

public class LayoutSession {
    public final StyleSpec style;
    public boolean stale;

    public LayoutSession(StyledText text, Density density, FontResolver fonts, StyleSpec style, List placeholders, boolean shared) {
        this.style = style;
    }

    public boolean isStale() {
        return stale;
    }
}
