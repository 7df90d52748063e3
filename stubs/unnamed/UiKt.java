// Stand-in for the UI toolkit's padding, clipping and colour helpers (dp; a colour is its ARGB value).
package unnamed;

public final class UiKt {
    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new UiModifier() {
            @Override void add(Layout layout) {
                layout.pad(start, top, end, bottom);
            }
        });
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return paddingSides(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static UiModifier paddingXY(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical);
    }

    // Android views already clip what they draw to their bounds.
    public static UiModifier clipToBounds(UiModifier modifier) {
        return modifier;
    }

    public static long colorOf(long argb) {
        return argb & 0xffffffffL;
    }
}
