// Stand-in for the UI toolkit's text measurer (rememberTextMeasurer).
package unnamed;

public final class ItemCallbacks {
    final FontResolver fontResolver;
    final DensityValue density;
    final DirectionValue direction;

    public ItemCallbacks(FontResolver fontResolver, DensityValue density, DirectionValue direction) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.direction = direction;
    }
}
