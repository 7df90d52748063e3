// Stand-in for the UI toolkit's input modifiers: pointerInput gets the view's touch events, clickable its clicks.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifiers {
    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new UiModifier() {
            @Override void add(Layout layout) {
                layout.touch = handler;
            }
        });
    }

    public static UiModifier clickable(UiModifier modifier, ClickHandler onClick) {
        return modifier.then(new UiModifier() {
            @Override void add(Layout layout) {
                layout.click = onClick;
            }
        });
    }

    /** A disabled clickable takes no clicks; the stand-in draws no ripple. */
    public static UiModifier clickable(UiModifier modifier, boolean bounded, InteractionSource interactions, RippleIndication indication, boolean enabled, ClickHandler onClick) {
        return enabled ? clickable(modifier, onClick) : modifier;
    }
}
