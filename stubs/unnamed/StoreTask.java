// Stand-in for Firebase measurement's store task: records an sGTM row's status.
package unnamed;

public final class StoreTask implements Runnable {
    final Store store;
    final StatusUpdate update;

    public StoreTask(Store store, Cursor cursor, StatusUpdate update, byte kind, boolean flag) {
        this.store = store;
        this.update = update;
    }

    @Override
    public void run() {
        store.statuses.put(update.rowId, update.code);
    }
}
