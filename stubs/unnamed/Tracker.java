// Stand-in for the UI toolkit's snapshot state observer: its lock and the scope map being recorded.
package unnamed;

public class Tracker {
    public final Object lock = new Object();
    public SlotState slot;
}
