// Stand-in for Firebase measurement's local store (upload statuses by row).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Store {
    public final Map<Long, Integer> statuses = new HashMap<>();

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Cursor openCursor(boolean write) {
        return new Cursor();
    }

    public void runOnService(Runnable task) {
        task.run();
    }
}
