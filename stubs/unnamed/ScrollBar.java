// Stand-in for the UI toolkit's draggable scroll node: the logic a drag's fling goes to.
package unnamed;

public final class ScrollBar {
    public final ScrollMath consumer;

    public ScrollBar(ScrollMath consumer) {
        this.consumer = consumer;
    }
}
