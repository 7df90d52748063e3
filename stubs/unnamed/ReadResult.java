// Stand-in for a shared flag file read (copy A).
package unnamed;

public final class ReadResult {
    public final SharedSnapshot snapshot;
    public final FlagInfo info;

    public ReadResult(SharedSnapshot snapshot, FlagInfo info) {
        this.snapshot = snapshot;
        this.info = info;
    }
}
