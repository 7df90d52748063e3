package unnamed;

import kotlin.Unit;

// Runs the configured removal
public final class CacheRemover implements ClickHandler {
    // Enables logic to be skipped/noop
    public final boolean removeOnRun;
    public final CacheHost host;
    public final String key;

    public CacheRemover(boolean removeOnRun, CacheHost host, String key) {
        this.removeOnRun = removeOnRun;
        this.host = host;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // When removeOnRun is false nothing is removed, but Unit.INSTANCE is still returned.
        if (removeOnRun) {
            // The cast assumes host.store is a CacheStore; any other type throws
            // ClassCastException.
            CacheStore store = (CacheStore) host.store;
            // Entries are guarded by the store's lock
            synchronized (store.lock) {
                store.entries.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
