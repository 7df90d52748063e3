// Stand-in for the UI toolkit's change-list operation run on the slot table.
package unnamed;

public abstract class SlotOperation {
    public SlotOperation(int ints, int objects, int data) {
    }

    public abstract void execute(Holder holder, NodeApplier applier, SlotEditor editor, LifecycleTracker tracker, ErrorContext errorContext);
}
