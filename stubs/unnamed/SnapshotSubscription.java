// Stand-in for the UI toolkit's snapshot flow subscription: the flow and the objects it watches.
package unnamed;

public class SnapshotSubscription {
    public FlowSource flow;
    public WatchSet watchSet;
    public Object soleWatched;
}
