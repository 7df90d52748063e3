/*
 * A slot operation whose only effect is to close the editor's current group; DEFAULT is one shared
 * instance built with arguments 0, 0, 3.
 */
package unnamed;

public final class PassthroughLayer extends SlotOperation {

    public static final PassthroughLayer DEFAULT = new PassthroughLayer(0, 0, 3);

    public PassthroughLayer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(Holder holder, NodeApplier applier, SlotEditor editor, LifecycleTracker tracker, ErrorContext errorContext) {
        editor.closeGroup();
    }
}
