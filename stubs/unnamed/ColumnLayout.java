// Stand-in for the UI toolkit's Column.
package unnamed;

public final class ColumnLayout {
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
