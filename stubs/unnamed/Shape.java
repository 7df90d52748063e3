// Stand-in for the UI toolkit's surface shape.
package unnamed;

public final class Shape {
}
