// Stand-in for the UI toolkit's semantics modifier: the stand-in keeps no semantics tree, so the modifier is handed on as it is.
package unnamed;

public final class SemanticsModifierKt {
    public static UiModifier apply(UiModifier modifier, boolean mergeDescendants, Counter properties) {
        return modifier;
    }
}
