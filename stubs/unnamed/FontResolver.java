// Stand-in for the UI toolkit's font family resolver: text uses the platform's default typeface.
package unnamed;

public final class FontResolver {
}
