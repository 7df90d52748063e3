// Stand-in for the UI toolkit's update of an embedded view's node, run under observation: the holder's update block.
package unnamed;

public final class SnapshotObserverAction implements ClickHandler {
    private final ViewHolder holder;

    public SnapshotObserverAction(nq1 node, ViewHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override public Object invoke() {
        return holder.update.invoke();
    }
}
