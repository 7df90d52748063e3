// Stand-in for the UI toolkit's text context menu item keys and the animation scope's state update.
package unnamed;

public final class Numbers {
    public static final Object CUT = "cut", COPY = "copy", PASTE = "paste", SELECT_ALL = "selectAll";

    /** The animation's current value becomes the animated state's. */
    public static void update(LayoutState scope, AnimationState state) {
        state.value.setValue(scope.current.getValue());
    }
}
