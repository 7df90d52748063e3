// Stand-in for the UI toolkit's Density: px per dp and the font scale.
package unnamed;

public final class DensityValue implements Density {
    final float density, fontScale;

    DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override public float b() {
        return density;
    }

    @Override public float m() {
        return fontScale;
    }
}
