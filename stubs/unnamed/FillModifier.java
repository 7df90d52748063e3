// Stand-in for the UI toolkit's fillMaxWidth/fillMaxSize modifiers: MATCH_PARENT.
package unnamed;

public final class FillModifier extends UiModifier {
    private final boolean width, height;

    FillModifier(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override void add(Layout layout) {
        layout.fill(width, height);
    }
}
