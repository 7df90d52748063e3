// Stand-in for a keyed cache guarded by its lock.
package unnamed;

import java.util.HashMap;

public class CacheStore {
    public final Object lock = new Object();
    public final HashMap<String, Object> entries = new HashMap<>();
}
