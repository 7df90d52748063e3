// Stand-in for a flag load's result.
package unnamed;

public final class LoadResult {
    public LoadResult(Object flags, Object info) {
    }
}
