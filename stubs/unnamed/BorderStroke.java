// Stand-in for the UI toolkit's surface border.
package unnamed;

public final class BorderStroke {
}
