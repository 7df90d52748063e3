// Stand-in for the UI toolkit's bring-into-view animation: the scrolling logic it scrolls through.
package unnamed;

public final class ScrollAnimator {
    public final ScrollMath logic;

    public ScrollAnimator(ScrollMath logic) {
        this.logic = logic;
    }
}
