// Stand-in for the UI toolkit's AnimationScope: the running animation's value, its running flag and what cancelling it runs.
package unnamed;

public final class LayoutState {
    public final ObservableState current;
    public final StateHolder running = new StateHolder(true);
    public final ClickHandler finisher;

    public LayoutState(ObservableState current, ClickHandler finisher) {
        this.current = current;
        this.finisher = finisher;
    }
}
