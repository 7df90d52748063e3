// Stand-in for the UI toolkit's link styles.
package unnamed;

public final class LinkStyle {
}
