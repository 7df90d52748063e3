// Stand-in for the UI toolkit's text layout result: where a handle position falls in the text's coordinates.
package unnamed;

public interface LayoutResult {
    long getOffsetForPosition(long position);
}
