// Stand-in for the UI toolkit's Canvas: a spacer whose modifier draws the block.
package unnamed;

public final class CanvasUi {
    public static void canvas(UiModifier modifier, Counter onDraw, Composer composer, int changed) {
        BoxImpl.spacer(composer, SharedUtils.drawBehind(modifier, onDraw));
    }
}
