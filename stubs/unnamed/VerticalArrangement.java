// Stand-in for the UI toolkit's vertical arrangement of a column's children.
package unnamed;

public interface VerticalArrangement {
}
