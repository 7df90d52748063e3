// Stand-in for a Firebase measurement sGTM status update.
package unnamed;

public final class StatusUpdate {
    public final int code;
    public final long rowId;

    public StatusUpdate(int code, long rowId, Object destination) {
        this.code = code;
        this.rowId = rowId;
    }
}
