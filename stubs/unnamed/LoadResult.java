// Stand-in for a flag load's result: the flags and the status.
package unnamed;

public final class LoadResult {
    public final Object flags, info;

    public LoadResult(Object flags, Object info) {
        this.flags = flags;
        this.info = info;
    }
}
