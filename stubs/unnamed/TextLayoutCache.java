// Stand-in for the UI toolkit's text layout cache.
package unnamed;

public final class TextLayoutCache {
}
