// Stand-in for the UI toolkit's queue of pending blocks of a task runner.
package unnamed;

public final class BlockQueue {
    public BlockQueue(int capacity) {
    }
}
