// Stand-in for the UI toolkit's size modifiers (sizes in dp).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillMaxWidth = new FillModifier(true, false);
    public static final FillModifier fillMaxSize = new FillModifier(true, true);

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return modifier.then(new UiModifier() {
            @Override void add(Layout layout) {
                layout.size(width, height);
            }
        });
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return size(modifier, width, -1f);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return size(modifier, -1f, height);
    }
}
