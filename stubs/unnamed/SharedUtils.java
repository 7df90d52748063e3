// Stand-in for the UI toolkit's drawBehind modifier: the block draws on the view's background through a DrawScope.
package unnamed;

public final class SharedUtils {
    public static UiModifier drawBehind(UiModifier modifier, Counter block) {
        return modifier.then(new UiModifier() {
            @Override void add(Layout layout) {
                layout.draws.add(block);
            }
        });
    }
}
