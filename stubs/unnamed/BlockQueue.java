// Stand-in for the UI toolkit's queue of pending blocks of a task runner (its capacity).
package unnamed;

public final class BlockQueue {
    public final int capacity;

    public BlockQueue(int capacity) {
        this.capacity = capacity;
    }
}
