// Stand-in for the UI toolkit's observed scope map: the scope, the read token, its batch of reads and the batches by scope.
package unnamed;

import java.util.HashMap;

public class SlotState {
    public Object key;
    public int count;
    public Batch batch;
    public final HashMap<Object, Batch> map = new HashMap<>();

    public void record(Object value, int token, Object scope, Batch reads) {
        reads.put(value, token);
    }
}
