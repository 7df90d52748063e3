// Stand-in for the UI toolkit's change-list operation (its int, object and data counts) run on the slot table.
package unnamed;

public abstract class SlotOperation {
    public final int ints, objects, data;

    public SlotOperation(int ints, int objects, int data) {
        this.ints = ints;
        this.objects = objects;
        this.data = data;
    }

    public abstract void execute(Holder holder, NodeApplier applier, SlotEditor editor, LifecycleTracker tracker, ErrorContext errorContext);
}
