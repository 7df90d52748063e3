// Stand-in for the UI toolkit's Density: px per dp.
package unnamed;

public final class DensityValue {
    final float density;

    DensityValue(float density) {
        this.density = density;
    }
}
