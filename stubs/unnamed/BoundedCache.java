// Stand-in for the measurement SDK's bounded LRU cache: load(key) fills a miss.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {
    public final Object lock = new Object();
    public final Store store;

    public BoundedCache(int max) {
        this.store = new Store(max);
    }

    public Object load(Object key) {
        return null;
    }

    public final Object get(Object key) {
        synchronized (lock) {
            Object value = store.map.get(key);
            if (value != null) {
                return value;
            }
        }
        Object made = load(key);
        if (made != null) {
            // If another thread stored the key during load, this stub overwrites that value;
            // android.util.LruCache keeps the stored value instead.
            put(key, made);
        }
        return made;
    }

    public final void put(Object key, Object value) {
        synchronized (lock) {
            store.map.put(key, value);
        }
    }

    public static final class Store {
        public final Map map;

        Store(int max) {
            this.map = new LinkedHashMap(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry eldest) {
                    return size() > max;
                }
            };
        }
    }
}
