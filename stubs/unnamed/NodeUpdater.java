// Stand-in for the UI toolkit's node updater: a setter runs when its value differs from the one kept in the node's slot.
package unnamed;

import java.util.Objects;

public final class NodeUpdater {
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Object old = composer.rememberedValue();
        if (old == ComposerEmpty.INSTANCE || !Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            setter.apply(composer, value);
        }
    }

    // The key hash was given with set(setKeyHash, …); the stand-in does not use it.
    public static void updateKeyHash(Composer composer) {
    }
}
