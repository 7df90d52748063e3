// Stand-in for the UI toolkit's link annotation type.
package unnamed;

public abstract class SpanAnnotation {
}
