// Stand-in for the UI toolkit's node property setters: what NodeUpdater.set gives the current node.
package unnamed;

public final class NodeSetter {
    static final int POLICY = 0, MODIFIER = 1, IGNORED = 2;
    final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    void apply(Composer composer, Object value) {
        if (kind == POLICY) {
            ((LayoutPolicy) value).apply(composer);
        } else if (kind == MODIFIER) {
            ((UiModifier) value).applyTo(composer.node());
        }
    }
}
