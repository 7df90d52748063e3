// Stand-in for the UI toolkit's dragged-handle kind.
package unnamed;

public enum AnchorType {
    SelectionStart, SelectionEnd
}
