// Stand-in for the UI toolkit's scrollable node: its direction and scrolling logic.
package unnamed;

public final class ScrollNode {
    public final boolean reverseDirection;
    public final ScrollMath scrollMath;

    public ScrollNode(boolean reverseDirection, ScrollMath scrollMath) {
        this.reverseDirection = reverseDirection;
        this.scrollMath = scrollMath;
    }
}
