// Stand-in for the UI toolkit's runtime helpers (composition-local reads, restart flags), its text context menu item keys and the animation scope's state update.
package unnamed;

public final class Numbers {
    // A local the stand-in host does not provide (an CompositionLocal) gives its default.
    public static Object H(LocalMap locals, Object local) {
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultFactory.invoke() : locals.composer.consume(local);
    }

    // The stand-in composer reads only bit 0 (force), so the flags pass on as they are.
    public static int I(int flags) {
        return flags;
    }

    public static final Object CUT = "cut", COPY = "copy", PASTE = "paste", SELECT_ALL = "selectAll";

    /** The animation's current value becomes the animated state's. */
    public static void update(LayoutState scope, AnimationState state) {
        state.value.setValue(scope.current.getValue());
    }
}
