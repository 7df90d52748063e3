// Stand-in for the UI toolkit's layer fill (render effect).
package unnamed;

public final class FillStyle {
}
