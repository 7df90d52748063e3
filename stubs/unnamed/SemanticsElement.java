// Stand-in for the UI toolkit's semantics modifier element; the stand-in keeps no semantics tree.
package unnamed;

public final class SemanticsElement extends UiModifier {
    public SemanticsElement(Counter properties) {
    }
}
