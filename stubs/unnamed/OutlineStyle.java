// Stand-in for the UI toolkit's layer outline shape.
package unnamed;

public final class OutlineStyle {
}
