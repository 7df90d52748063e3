// Stand-in for the UI toolkit value that completes a ContextCacheKey (compared by equals).
package unnamed;

public final class CacheHandle {
}
