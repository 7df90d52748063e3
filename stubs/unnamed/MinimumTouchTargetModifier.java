// Stand-in for the UI toolkit's minimum touch-target modifier; the stand-in's views keep the size they are given.
package unnamed;

public final class MinimumTouchTargetModifier extends UiModifier {
    public static final MinimumTouchTargetModifier m = new MinimumTouchTargetModifier();
}
