// Stand-in for the UI toolkit's platform font loader.
package unnamed;

public final class FontLoader {
}
