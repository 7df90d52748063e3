// Stand-in for a shared flag file read (copy B).
package unnamed;

public final class ReadResult2 {
    public final Empty3 snapshot;
    public final FlagInfo2 info;

    public ReadResult2(Empty3 snapshot, FlagInfo2 info) {
        this.snapshot = snapshot;
        this.info = info;
    }
}
