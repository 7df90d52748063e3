// Stand-in for the UI toolkit's LayoutDirection (in View.LAYOUT_DIRECTION_* order).
package unnamed;

public enum DirectionValue {
    Ltr, Rtl
}
