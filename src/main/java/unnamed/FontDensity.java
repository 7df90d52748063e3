/*
 * Holds a display density and a font scale as an immutable value and exposes them through the
 * Density interface as b() and m(). equals and hashCode both work from the bits of the two floats,
 * so they agree with each other, and toString prints them under the label DensityImpl.
 */
package unnamed;

public final class FontDensity implements Density {
    public final float density;
    public final float fontScale;

    public FontDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontDensity)) {
            return false;
        } else {
            FontDensity otherDensity = (FontDensity) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // fontScale is compared only when the densities match.
            return Float.compare(this.density, otherDensity.density) != 0 ? false : Float.compare(this.fontScale, otherDensity.fontScale) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit rules as Float.compare, so equal instances always hash
        // alike.
        return Float.hashCode(this.fontScale) + Float.hashCode(this.density) * 31;
    }

    @Override
    public final float m() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DensityImpl(density=");
        builder.append(this.density);
        builder.append(", fontScale=");
        builder.append(this.fontScale);
        builder.append(')');
        return builder.toString();
    }
}
